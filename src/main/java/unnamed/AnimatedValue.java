/*
 * Supplies a value chosen by kind: a rotation angle in degrees from a State's long value, that
 * long snapped down to one angle step, or the first entry of a float array with a fallback. In the
 * first two kinds the fallback float, raised to at least 1, sets the step as the angle whose
 * radians are its reciprocal. animateTo starts an Animatable animation from its current velocity.
 */
package unnamed;

import androidx.compose.runtime.State;
import kotlin.time.Duration;

public final class AnimatedValue implements ValueSupplier3 {
    public final Object source;
    public final float fallback;
    public final byte kind;

    public AnimatedValue(Object source, float fallbackWidth, byte kind) {
        this.kind = kind;
        this.source = source;
        this.fallback = fallbackWidth;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                State flow = (State) this.source;
                Duration.Companion transition = Duration.Companion;
                long elapsed = ((Number) flow.getValue()).longValue();
                // One full turn spans 240000 units of the state value; a fallback of 57.2958 makes
                // the step about 1 degree, so 61000 gives 91.5 degrees, floored to 91.
                float px = this.fallback < 1.0F ? 1.0F : this.fallback;
                float deg = (float) Math.toDegrees((double) (1.0F / px));
                float quantized = (float) Math.floor(
                        Math.floorMod(elapsed, 240000L) * 360.0F / 240000.0F / deg
                ) * deg;
                return quantized;
            case 1:
                State flow2 = (State) this.source;
                Duration.Companion transition2 = Duration.Companion;
                long pxWidthL = ((Number) flow2.getValue()).longValue();
                float px2 = this.fallback < 1.0F ? 1.0F : this.fallback;
                float deg2 = (float) Math.toDegrees((double) (1.0F / px2));
                // The angle step is turned back into state units and kept at least 1; with a
                // 1-degree step depth is 666, so 61000 becomes 60606.
                long depth = (long) (deg2 * 240000.0F / 360.0F);
                if (depth < 1L) {
                    depth = 1L;
                }
                return pxWidthL - Math.floorMod(pxWidthL, depth);
            default:
                float[] samples = (float[]) this.source;
                float measured = samples[0];
                // Zero, negative and NaN samples all give the fallback value.
                Float candidate = measured > 0.0F ? measured : null;
                return candidate != null ? candidate.floatValue() : this.fallback;
        }
    }

    /**
     * Animatable.animateTo(target, spec) from the current velocity, with the continuation passed
     * in, for the Kotlin grab-bags that name the Animatable AnimatedValue.
     */
    @SuppressWarnings("unchecked")
    public static Object animateTo(androidx.compose.animation.core.Animatable animatable, float target,
            androidx.compose.animation.core.AnimationSpec spec, kotlin.coroutines.Continuation continuation) {
        return animatable.animateTo(target, spec, animatable.getVelocity(), null, continuation);
    }
}
