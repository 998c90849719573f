/*
 * Builds a Compose VectorizedSpringSpec from a CompressorCurve's damping ratio, stiffness and
 * threshold once, when constructed, and keeps it in spec.
 */
package unnamed;

import androidx.compose.animation.core.VectorizedSpringSpec;

/** Compose's VectorizedSpringSpec made from a spring's parameters. */
public final class DelegateHolder {
    public final VectorizedSpringSpec spec;

    public DelegateHolder(CompressorCurve curve) {
        this.spec = new VectorizedSpringSpec(curve.dampingRatio, curve.stiffness, curve.threshold);
    }
}
