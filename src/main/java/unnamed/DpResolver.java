package unnamed;

import androidx.compose.runtime.Composer;

/** Grid units to dp for the current screen width (Dimens.scaled). */
public final class DpResolver {
    private DpResolver() {
    }

    public static float dp(Number units, Composer composer) {
        return Dimens.scaled(units, composer);
    }

    /** dp for a length the caller gave as a default argument. */
    public static float dpFromDefault(Number units, Composer composer) {
        return Dimens.scaled(units, composer);
    }
}
