/*
 * Estimates one axis's velocity, in units per second, from up to 20 timestamped samples kept in a
 * ring buffer. addSample overwrites the oldest slot and reuses its DataPoint object.
 * calculateVelocity walks back from the newest sample, stops at age or gap limits, and then
 * applies either a polynomial least-squares fit or an impulse estimate, depending on the strategy.
 * getClampedVelocity bounds the result. Differential mode treats each sample as a change rather
 * than a position, and it cannot be combined with Lsq2.
 */
package unnamed;

public final class VelocityTracker {
    public final boolean differential;
    /**
     * Slot of the newest sample; it starts at 0, so the first sample goes into slot 1.
     */
    public int index;
    public final int minSize;
    public final float[] positions;
    public final DataPoint[] samples;
    public final VelocityStrategy strategy;
    public final float[] times;
    /**
     * Reused coefficient buffer for the polynomial fit; since the newest sample sits at time 0,
     * index 1 is the slope at that moment.
     */
    public final float[] solution = new float[3];

    public VelocityTracker() {
        this(false, VelocityStrategy.Lsq2);
    }

    public VelocityTracker(boolean z) {
        this(z, VelocityStrategy.Impulse);
    }

    public VelocityTracker(boolean z, VelocityStrategy velocityStrategy) {
        this.differential = z;
        this.strategy = velocityStrategy;
        if (z) {
            if (velocityStrategy.equals(VelocityStrategy.Lsq2)) {
                Logger3.illegalArgument("Lsq2 not (yet) supported for differential axes");
                throw null;
            }
        }
        // Strategy ordinal 0 needs at least 3 samples and ordinal 1 at least 2; any other ordinal
        // is treated as unreachable.
        int ordinal = velocityStrategy.ordinal();
        int i = 2;
        if (ordinal != 0) {
            if (ordinal != 1) {
                ComposeDiagnostics.unreachable();
                throw null;
            }
        } else {
            i = 3;
        }
        this.minSize = i;
        this.samples = new DataPoint[20];
        this.positions = new float[20];
        this.times = new float[20];
    }

    public final void addSample(float f, long j) {
        // Example: with index 19, the next sample lands in slot 0.
        int i = (this.index + 1) % 20;
        this.index = i;
        DataPoint[] sampleArr = this.samples;
        DataPoint sample = sampleArr[i];
        if (sample == null) {
            DataPoint created = new DataPoint();
            created.time = j;
            created.value = f;
            sampleArr[i] = created;
            return;
        }
        sample.time = j;
        sample.value = f;
    }

    public final float calculateVelocity() {
        boolean z;
        VelocityStrategy velocityStrategy;
        float[] fArr;
        float[] fArr2;
        int i = this.index;
        DataPoint[] sampleArr = this.samples;
        DataPoint newest = sampleArr[i];
        float f;
        if (newest == null) {
            return 0.0f;
        }
        DataPoint previous = newest;
        int i2 = 0;
        // Walk backwards through the ring buffer, collecting recent samples without large gaps
        do {
            DataPoint sample = sampleArr[i];
            z = this.differential;
            velocityStrategy = this.strategy;
            fArr = this.positions;
            fArr2 = this.times;
            if (sample == null) {
                break;
            }
            // Age relative to the newest sample, and the gap from the comparison sample; an age
            // over 100 or a gap over 40 ends the window.
            float f3 = newest.time - sample.time;
            float abs = Math.abs(sample.time - previous.time);
            // For a non-Lsq2 strategy on a non-differential axis the gap is always checked against
            // the newest sample; otherwise it is checked against the sample just accepted.
            previous = (velocityStrategy != VelocityStrategy.Lsq2 && !z) ? newest : sample;
            if (f3 > 100.0f || abs > 40.0f) {
                break;
            }
            fArr[i2] = sample.value;
            // Times are stored as negative ages, so the newest sample sits at 0 and older ones
            // fall below it.
            fArr2[i2] = -f3;
            if (i == 0) {
                i = 20;
            }
            i--;
            i2++;
        } while (i2 < 20);
        int i4 = this.minSize;
        // Too few samples in the window gives 0 rather than an estimate.
        if (i2 < i4) {
            return 0.0f;
        }
        int ordinal = velocityStrategy.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                ComposeDiagnostics.unreachable();
                return 0.0f;
            }
            // Impulse estimate: walks from the oldest collected sample toward the newest and
            // accumulates f4, which works like energy; sign(f4) times sqrt(2 times the absolute
            // value of f4) turns it back into a velocity.
            int i5 = i2 - 1;
            float f4 = 0.0f;
            float f5 = fArr2[i5];
            for (int i6 = i5; i6 > 0; i6--) {
                int i7 = i6 - 1;
                float f6 = fArr2[i7];
                // Segments with equal times are skipped, which avoids dividing by zero.
                if (f5 != f6) {
                    // Slope between an older and a newer sample; in differential mode the newer
                    // sample's value is already the change, so it is divided by the time step.
                    float velocity = (z ? -fArr[i7] : fArr[i6] - fArr[i7]) / (f5 - f6);
                    f4 = Math.abs(velocity) * (velocity - Math.signum(f4) * (float) Math.sqrt(Math.abs(f4) * 2.0f)) + f4;
                    // The contribution from the oldest segment is halved.
                    if (i6 == i5) {
                        f4 *= 0.5f;
                    }
                }
                f5 = f6;
            }
            f = Math.signum(f4) * (float) Math.sqrt(Math.abs(f4) * 2.0f);
        } else {
            f = 0.0f;
            try {
                float[] solution = this.solution;
                // A fit that throws IllegalArgumentException leaves the result at 0.
                LeastSquares.polyFit(fArr2, fArr, i2, solution);
                f = solution[1];
            } catch (IllegalArgumentException unused) {
            }
        }
        // Scales the slope per time unit by 1000, e.g. 0.5 becomes 500.
        return f * 1000.0f;
    }

    public final float getClampedVelocity(float f) {
        // A non-positive maximum is reported through NodeChecks; the negated test also catches
        // NaN.
        if (!(f > 0.0f)) {
            NodeChecks.illegalArgument("maximumVelocity should be a positive value. You specified=" + f);
        }
        float calculateVelocity = calculateVelocity();
        // Both zero and NaN return 0, e.g. when fewer than minSize samples fit in the window.
        if (calculateVelocity == 0.0f || Float.isNaN(calculateVelocity)) {
            return 0.0f;
        }
        // Example: with maximum 500, a velocity of -900 returns -500, and 300 is returned
        // unchanged.
        if (calculateVelocity > 0.0f) {
            if (calculateVelocity > f) {
                return f;
            }
        } else if (calculateVelocity < (-f)) {
            return -f;
        }
        return calculateVelocity;
    }
}
