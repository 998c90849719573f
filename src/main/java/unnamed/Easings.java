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

    private Easings() {
    }
}
