package unnamed;

import androidx.compose.animation.core.VectorizedFiniteAnimationSpec;

/** A vectorized finite animation: Compose's VectorizedFiniteAnimationSpec under the name the callers use. */
public interface AnimationSetup extends VectorizedFiniteAnimationSpec {
}
