package unnamed;

import android.view.ViewGroup;

/**
 * Shared layout constants.
 */
public final class LayoutDefaults {
    /**
     * Layout params for the activity's content view: wrap content in both directions.
     */
    public static final ViewGroup.LayoutParams PARAMS =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private LayoutDefaults() {
    }
}
