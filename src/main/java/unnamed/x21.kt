package unnamed

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing

// Compose's easing curves; b is LinearEasing.
object x21 {
    @JvmField
    val b: Easing = LinearEasing
}
