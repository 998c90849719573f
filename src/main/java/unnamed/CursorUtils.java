package unnamed;

import android.view.View;

import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

/**
 * Shared static helpers.
 */
public final class CursorUtils {
    private CursorUtils() {
    }

    /**
     * The SavedStateRegistryOwner set on the view or its nearest ancestor, or null.
     */
    public static SavedStateRegistryOwner find(View view) {
        return ViewTreeSavedStateRegistryOwner.get(view);
    }
}
