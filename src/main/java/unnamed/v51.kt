package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.slideIn
import androidx.compose.ui.unit.IntOffset

/** Compose's EnterTransition; from a d55 it is slideIn with its slide (None without one). */
class v51(@JvmField val transition: EnterTransition) {
    @Suppress("UNCHECKED_CAST")
    constructor(data: d55) : this(
        data.slide?.let { slideIn(it.spec as FiniteAnimationSpec<IntOffset>, it.offset) } ?: EnterTransition.None,
    )
}
