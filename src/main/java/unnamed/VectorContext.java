package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.TwoWayConverter;

/** What an animation spec is vectorized for: the animated type's TwoWayConverter. */
public final class VectorContext {
    public final TwoWayConverter twoWay;
    public final ToVector converter;

    public VectorContext(TwoWayConverter twoWay) {
        this.twoWay = twoWay;
        this.converter = new ToVector(twoWay);
    }

    /** Turns a value of the animated type into its Lookup (vector form). */
    public static final class ToVector {
        private final TwoWayConverter twoWay;

        ToVector(TwoWayConverter twoWay) {
            this.twoWay = twoWay;
        }

        public Object convert(Object value) {
            return new Lookup((AnimationVector) this.twoWay.getConvertToVector().invoke(value));
        }
    }
}
