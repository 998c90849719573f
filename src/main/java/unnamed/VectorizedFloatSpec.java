/*
 * The Float spec is vectorized once, in the constructor, with Compose's Float converter. Each
 * method unwraps its FloatVector arguments with toVector, asks the vectorized spec, and rewraps
 * vector results with FloatVector.of, so callers never handle AnimationVector1D directly.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.animation.core.VectorizedAnimationSpec;
import kotlin.jvm.internal.FloatCompanionObject;

/**
 * A Float AnimationSpec vectorized (Compose's VectorizedAnimationSpec over AnimationVector1D), with
 * the values and velocities as FloatVectors: durationNanos, valueAt and velocityAt are its
 * getDurationNanos, getValueFromNanos and getVelocityFromNanos.
 */
public final class VectorizedFloatSpec {
    public final VectorizedAnimationSpec<AnimationVector1D> spec;

    public VectorizedFloatSpec(AnimationSpec<Float> spec) {
        // Vectorizing here, rather than on each query, lets every frame's valueAt and velocityAt
        // reuse one vectorized spec.
        this.spec = spec.vectorize(VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE));
    }

    /**
     * All three inputs are passed because some specs, springs for example, derive their duration
     * from the start, the target and the starting velocity.
     */
    public long durationNanos(FloatVector initialValue, FloatVector targetValue, FloatVector initialVelocity) {
        return spec.getDurationNanos(initialValue.toVector(), targetValue.toVector(), initialVelocity.toVector());
    }

    public FloatVector valueAt(long playTimeNanos, FloatVector initialValue, FloatVector targetValue, FloatVector initialVelocity) {
        return FloatVector.of(spec.getValueFromNanos(playTimeNanos, initialValue.toVector(), targetValue.toVector(),
                initialVelocity.toVector()));
    }

    public FloatVector velocityAt(long playTimeNanos, FloatVector initialValue, FloatVector targetValue, FloatVector initialVelocity) {
        return FloatVector.of(spec.getVelocityFromNanos(playTimeNanos, initialValue.toVector(), targetValue.toVector(),
                initialVelocity.toVector()));
    }
}
