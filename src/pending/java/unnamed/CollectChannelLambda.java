package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes CardComponents.Card with the arguments captured at construction and the scope it is
 * given.
 */
public final class CollectChannelLambda implements Function2 {
    public final CardItem source;
    public final CardContext context;
    public final boolean flag;
    public final CardOptions options;
    public final ValueSupplier3 onValue;
    public final ValueSupplier3 onError;
    public final SuspendFunction onDone;
    public final int count;

    public CollectChannelLambda(CardItem source, CardContext context, boolean flag, CardOptions options, ValueSupplier3 onValue, ValueSupplier3 onError, SuspendFunction onDone, int count) {
        this.source = source;
        this.context = context;
        this.flag = flag;
        this.options = options;
        this.onValue = onValue;
        this.onError = onError;
        this.onDone = onDone;
        this.count = count;
    }

    @Override
    public final Object invoke(Object scope, Object changed) {
        Composer composeScope = (Composer) scope;
        // Bit 0 is set on the captured flags before they are normalised. The changed argument
        // passed to invoke is not used.
        int changedSecondary = RecomposeScopeImplKt.updateChangedFlags(this.count | 1);
        CardComponents.Card(source, context, flag, options, onValue, onError, onDone, composeScope, changedSecondary);
        return Unit.INSTANCE;
    }
}
