package unnamed

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing

/** The easing curves the app's own animation loops use. */
object MotionEasings {
    /** Material's standard curve: quick start, gentle settle (Compose's FastOutSlowInEasing). */
    @JvmField
    val standard: Easing = FastOutSlowInEasing
}
