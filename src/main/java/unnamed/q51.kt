package unnamed

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut

/** Compose's fadeIn (b) and fadeOut (c) with a defaults mask: bit 0 the spec (a spring), bit 1 the alpha (0). */
object q51 {
    @Suppress("UNCHECKED_CAST")
    private fun spec(spec: FiniteAnimationSpec<*>?, mask: Int): FiniteAnimationSpec<Float> =
        if (mask and 1 != 0 || spec == null) spring(stiffness = 400f) else spec as FiniteAnimationSpec<Float>

    @JvmStatic
    fun b(spec: FiniteAnimationSpec<*>?, mask: Int): v51 = v51(fadeIn(spec(spec, mask), 0f))

    @JvmStatic
    fun c(spec: FiniteAnimationSpec<*>?, mask: Int): e91 = e91(fadeOut(spec(spec, mask), 0f))
}
