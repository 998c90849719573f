package unnamed;

import androidx.compose.animation.core.AnimationVector;

/**
 * The parameters of a spring: damping ratio, stiffness, and the visibility threshold per
 * dimension (null: Compose's default threshold).
 */
public final class CompressorCurve {
    public final float dampingRatio;
    public final float stiffness;
    public final AnimationVector threshold;

    public CompressorCurve(Lookup threshold, float dampingRatio, float stiffness) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.threshold = threshold == null ? null : threshold.vector;
    }

    public CompressorCurve(float dampingRatio, float stiffness) {
        this(null, dampingRatio, stiffness);
    }
}
