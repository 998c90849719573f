package unnamed

import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.slideOut
import androidx.compose.ui.unit.IntOffset

/** Compose's ExitTransition; from a d55 it is slideOut with its slide (None without one). */
class e91(@JvmField val transition: ExitTransition) {
    @Suppress("UNCHECKED_CAST")
    constructor(data: d55) : this(
        data.slide?.let { slideOut(it.spec as FiniteAnimationSpec<IntOffset>, it.offset) } ?: ExitTransition.None,
    )
}
