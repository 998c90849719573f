package unnamed;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

/**
 * Shared static helpers.
 */
public final class Flows {
    private Flows() {
    }

    /**
     * The LifecycleOwner set on the view or its nearest ancestor, or null.
     */
    public static LifecycleOwner find(View view) {
        return ViewTreeLifecycleOwner.get(view);
    }
}
