package unnamed;

import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

/**
 * Finds the ViewModelStoreOwner of a view tree.
 */
public final class ViewModelStoreLookup {
    private ViewModelStoreLookup() {
    }

    /**
     * The ViewModelStoreOwner set on the view or its nearest ancestor, or null.
     */
    public static ViewModelStoreOwner find(View view) {
        return ViewTreeViewModelStoreOwner.get(view);
    }
}
