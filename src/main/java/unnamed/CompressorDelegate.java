/*
 * Makes a vectorized spring usable where an AnimationSetup is expected. Each value, velocity,
 * duration and end-velocity query goes straight to the spec held by delegate, with the same play
 * time and vectors, and the animation is reported as finite.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;

/** A vectorized spring animation that hands every call on to delegate's VectorizedSpringSpec. */
public final class CompressorDelegate implements AnimationSetup {
    /**
     * No constructor sets this, so it must be assigned before the first query reaches one of the
     * methods below.
     */
    public DelegateHolder delegate;

    @Override
    public AnimationVector getValueFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return this.delegate.spec.getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    @Override
    public AnimationVector getVelocityFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return this.delegate.spec.getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    @Override
    public long getDurationNanos(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return this.delegate.spec.getDurationNanos(initialValue, targetValue, initialVelocity);
    }

    @Override
    public AnimationVector getEndVelocity(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return this.delegate.spec.getEndVelocity(initialValue, targetValue, initialVelocity);
    }

    @Override
    public boolean isInfinite() {
        // Fixed at false whatever the vectors; the end time comes from getDurationNanos.
        return false;
    }
}
