/*
 * Names the Float animation state oe and exposes any AnimationState as a State and by its running
 * flag.
 */
package unnamed

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.State

// Compose's animation state (Float values).
typealias oe = AnimationState<Float, AnimationVector1D>

/**
 * AnimationState already implements State, so k returns the same object.
 */
val <T, V : androidx.compose.animation.core.AnimationVector> AnimationState<T, V>.k: State<T> get() = this
val <T, V : androidx.compose.animation.core.AnimationVector> AnimationState<T, V>.o: Boolean get() = isRunning
