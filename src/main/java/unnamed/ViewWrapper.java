package unnamed;

import android.view.View;

/**
 * Holds the view a helper works on, fixed at construction.
 */
public final class ViewWrapper {
    public final View view;

    public ViewWrapper(View view) {
        view.getClass();
        this.view = view;
    }
}
