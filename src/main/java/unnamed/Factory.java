package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec;

/**
 * A finite Compose animation spec whose vectorized form is made by create, from a VectorContext
 * around the value's TwoWayConverter.
 */
public interface Factory extends FiniteAnimationSpec {

    AnimationSetup create(VectorContext context);

    @Override
    default VectorizedFiniteAnimationSpec vectorize(TwoWayConverter converter) {
        return create(new VectorContext(converter));
    }
}
