package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.Shape;

/** The guide screen's small helpers around the composer: key hash, shapes, padding, focus handles. */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** Updater.set for the composite key hash (NodeUpdater.setKeyHash). */
    public static void setKeyHash(int hash, Composer composer, NodeUpdater setter, Composer updater) {
        NodeUpdater.setKeyHash(hash, composer, setter.setter, updater);
    }

    /** Corners rounded by units of the screen's grid (999 makes a pill). */
    public static Shape roundedDp(int units, Composer composer) {
        return Borders.roundedShape(units, composer);
    }

    /** Padding of vertical grid units above and below and horizontal dp on each side. */
    public static Modifier paddedBy(int vertical, Composer composer, Modifier modifier, float horizontal) {
        return UiHelpers.padding(modifier, horizontal, Dimens.scaled(vertical, composer), 0);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * A new focus requester, remembered in the slot the caller has just read (and found empty).
     */
    public static FocusRequester rememberFocusHandle(Composer composer) {
        FocusRequester handle = new FocusRequester();
        composer.updateRememberedValue(handle);
        return handle;
    }
}
