package unnamed;

import androidx.compose.animation.core.AnimationVector1D;

/**
 * A one-float animation value (Compose's AnimationVector1D) whose value is read as a field.
 */
public final class FloatVector {
    public final float value;

    public FloatVector(float value) {
        this.value = value;
    }

    public AnimationVector1D toVector() {
        return new AnimationVector1D(value);
    }

    public static FloatVector of(AnimationVector1D vector) {
        return new FloatVector(vector.getValue());
    }
}
