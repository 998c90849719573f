package unnamed;

import androidx.compose.runtime.Composer;

/** The screen's scaled lengths under the detail screen's name: hands on to Dimens.scaled. */
public final class DimensUtils {
    private DimensUtils() {
    }

    /** units on the 3840-wide design grid, in dp for this screen. */
    public static float b(Number units, Composer composer) {
        return Dimens.scaled(units, composer);
    }

    /** units as plain dp, not scaled to the screen. */
    public static float d(int units, Composer composer) {
        return units;
    }

    /** b under the settings screen's name: units on the design grid, scaled to this screen. */
    public static float scaled(Number units, Composer composer) {
        return b(units, composer);
    }
}
