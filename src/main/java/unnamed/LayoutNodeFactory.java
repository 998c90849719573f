/*
 * Supplier that builds a new ViewFactoryHolder on each get, from the stored context, view factory,
 * parent composition, state registry and key hash, and returns its layout node. The owner view is
 * cast to Compose's Owner, so it must implement that interface.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.viewinterop.ViewFactoryHolder;

import kotlin.jvm.functions.Function1;

public final class LayoutNodeFactory implements ValueSupplier3 {
    public final Context context;
    public final Function1 factory;
    public final CompositionContext parentComposition;
    public final SaveableStateRegistry stateRegistry;
    public final int keyHash;
    public final View ownerView;

    public LayoutNodeFactory(Context context, Function1 function1, CompositionContext parentComposition, SaveableStateRegistry saveableStateRegistry, int i, View view) {
        this.context = context;
        this.factory = function1;
        this.parentComposition = parentComposition;
        this.stateRegistry = saveableStateRegistry;
        this.keyHash = i;
        this.ownerView = view;
    }

    @Override
    public final Object get() {
        View view = this.ownerView;
        // A null owner view fails here with a NullPointerException, before the cast.
        view.getClass();
        Owner owner = (Owner) view;
        return new ViewFactoryHolder(this.context, this.factory, this.parentComposition, this.stateRegistry, this.keyHash, owner).getLayoutNode();
    }
}
