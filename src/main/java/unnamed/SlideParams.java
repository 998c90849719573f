/*
 * Immutable pairing of a slide-offset function with a finite animation spec, with value equality
 * and hashing over both fields.
 */
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;

public final class SlideParams {
    public final ValueFunction slideOffset;
    public final FiniteAnimationSpec animationSpec;

    public SlideParams(ValueFunction slideOffset, FiniteAnimationSpec animationSpec) {
        this.slideOffset = slideOffset;
        this.animationSpec = animationSpec;
    }

    /**
     * Equal when the other object is a SlideParams whose two fields match through
     * Equality.areEqual. The class is final, so no subclass can be involved.
     */
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof SlideParams)) {
            return false;
        } else {
            SlideParams s = (SlideParams) o;
            if (!Equality.areEqual(this.slideOffset, s.slideOffset)) {
                return false;
            }
            if (!Equality.areEqual(this.animationSpec, s.animationSpec)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Computes offset hash times 31 plus spec hash, which agrees with equals. Both fields must be
     * non-null here, because each is dereferenced directly.
     */
    public final int hashCode() {
        Integer result = null;
        result = this.slideOffset.hashCode() * 31;
        result = result + this.animationSpec.hashCode();
        return result.intValue();
    }

    public final String toString() {
        return "Slide(slideOffset=" + this.slideOffset + ", animationSpec=" + this.animationSpec + ")";
    }
}
