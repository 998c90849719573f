/*
 * Tests whether an eased value at a given time differs from startValue by enough that, scaled by
 * tolerance, it reaches 0.25.
 */
package unnamed;

import androidx.compose.animation.core.Easing;

public final class ThresholdPredicate implements SuspendFunction {
    public final float startValue;
    public final float endValue;
    public final float delta;
    public final int durationIndex;
    public final Easing interpolator;
    public final float tolerance;

    public ThresholdPredicate(float startValue, float endValue, float delta, int durationIndex, Easing interpolator, float tolerance) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.delta = delta;
        this.durationIndex = durationIndex;
        this.interpolator = interpolator;
        this.tolerance = tolerance;
    }

    @Override
    public final Object invoke(Object timeMs) {
        long time = ((Long) timeMs).longValue() * 1000000L;
        int duration = this.durationIndex;
        long durationNs = duration * 1000000L;
        // Time is clamped to the duration, and both are scaled by 1,000,000; a zero duration
        // counts as finished. With duration 100, time 50 and linear easing, the fraction is 0.5,
        // so endValue 0 and delta 10 give 5, and startValue 0 with tolerance 1 gives true.
        float fraction = duration == 0 ? 1.0f : ((float) CursorUtils.coerceIn(time, 0L, durationNs)) / ((float) durationNs);
        float interpolation = this.interpolator.transform(fraction);
        return Boolean.valueOf(Math.abs(((1.0f - interpolation) * this.endValue) + (this.delta * interpolation) - this.startValue) * this.tolerance >= 0.25f);
    }
}
