package unnamed

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable

/** Compose's animation specs whose Java forms are hidden or carry mangled names. */
object AnimationSpecs {
    /** [animation] repeated for ever in [mode], starting at once. */
    @JvmStatic
    fun <T> infiniteRepeatable(animation: DurationBasedAnimationSpec<T>, mode: RepeatMode): InfiniteRepeatableSpec<T> =
        infiniteRepeatable(animation, mode, androidx.compose.animation.core.StartOffset(0))
}
