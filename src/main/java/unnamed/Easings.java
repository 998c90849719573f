package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingFunctionsKt;

/**
 * Compose's easing curves under the names the drawing lambdas use.
 */
public final class Easings {
    public static final Easing sineInOut = EasingFunctionsKt.getEaseInOutSine();
    /** Material's standard curve (FastOutSlowInEasing). */
    public static final Easing standard = androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing();

    /** The standard curve as the player UI's tweens take it. */
    public static final EasingCurve STANDARD = new EasingCurve(standard);

    private Easings() {
    }
}
