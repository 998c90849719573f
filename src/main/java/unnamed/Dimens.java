package unnamed;

import android.content.res.Configuration;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * The screens are drawn on a 3840 unit wide grid; scaled turns grid units into dp for the width of
 * the current screen.
 */
public final class Dimens {
    public static final float GRID_WIDTH = 3840.0F;

    private Dimens() {
    }

    public static float factor(Configuration configuration) {
        int width = configuration.screenWidthDp;
        return (width > 0 ? width : 960) / GRID_WIDTH;
    }

    public static float factor(Composer composer) {
        return factor((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration()));
    }

    public static float scaled(Number units, Composer composer) {
        return units.floatValue() * factor(composer);
    }

    /** scaled under the guide screen's name. */
    public static float dp(Number units, Composer composer) {
        return scaled(units, composer);
    }

    /** scaled for a length worked out in fractional units (the guide's timeline). */
    public static float dpExact(double units, Composer composer) {
        return (float) (units * factor(composer));
    }
}
