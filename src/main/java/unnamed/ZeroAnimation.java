package unnamed;

import androidx.compose.animation.core.AnimationSpec;

/**
 * Compose foundation's UpdatableAnimationState: a float value animated towards zero frame by frame
 * with a spec, keeping the last frame time and velocity so a changed value continues smoothly.
 */
public final class ZeroAnimation {
    public static final FloatVector ZERO_VALUE = new FloatVector(0.0F);

    /** The vectorized spec the frames are computed with. */
    public final VectorizedFloatSpec mutatorMutex;
    /** Long.MIN_VALUE until the first frame is seen. */
    public long lastFrameTimeNanos = Long.MIN_VALUE;
    /** The velocity at the last frame. */
    public FloatVector valueVector = ZERO_VALUE;
    public float value;

    public ZeroAnimation(AnimationSpec<Float> animationSpec) {
        this.mutatorMutex = new VectorizedFloatSpec(animationSpec);
    }
}
