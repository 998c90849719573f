/*
 * A Compose modifier element carrying four padding values. create builds a ca3 node holding them,
 * and update writes the same values into an existing node. equals and hashCode over the four
 * floats decide whether two elements count as the same.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

final class PaddingElement extends ModifierNodeElement {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public PaddingElement(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;

        // NaN passes this check, and any negative side is reported through Requirements.fail. For example,
        // (-1, 0, 0, 0) fails.
        if (!((this.left >= 0.0f || Float.isNaN(this.left)) & (this.top >= 0.0f || Float.isNaN(this.top))
            & (this.right >= 0.0f || Float.isNaN(this.right)) & (this.bottom >= 0.0f || Float.isNaN(this.bottom)))) {
            Requirements.fail("Padding must be non-negative");
        }
    }

    @Override
    public final boolean equals(Object other) {
        PaddingElement paddingElement = other instanceof PaddingElement ? (PaddingElement) other : null;
        // Equal only when all four sides match as Dp values (Float.compare).
        return (paddingElement == null || Float.compare(this.left, paddingElement.left) != 0
            || Float.compare(this.top, paddingElement.top) != 0
            || Float.compare(this.right, paddingElement.right) != 0
            || Float.compare(this.bottom, paddingElement.bottom) != 0) ? false : true;
    }

    @Override
    public final int hashCode() {
        // Folds left, top, right and bottom, in that order, with multiplier 31 through
        // ValueHelpers.hashFloat. It then adds Boolean.hashCode(true), a constant 1231 that
        // matches the B flag that create and update always set.
        return Boolean.hashCode(true) + ValueHelpers.hashFloat(this.bottom, ValueHelpers.hashFloat(this.right, ValueHelpers.hashFloat(this.top, Float.hashCode(this.left) * 31, 31), 31), 31);
    }

    @Override
    public final Modifier.Node create() {
        // create and update must assign the same fields, so any new property has to be written in
        // both. Both set B to true.
        ca3 offsetModifierNode = new ca3();

        offsetModifierNode.x = this.left;
        offsetModifierNode.y = this.top;
        offsetModifierNode.z = this.right;
        offsetModifierNode.A = this.bottom;
        offsetModifierNode.B = true;

        return offsetModifierNode;
    }

    @Override
    public final void update(Modifier.Node node) {
        ca3 offsetModifierNode = (ca3) node;

        offsetModifierNode.x = this.left;
        offsetModifierNode.y = this.top;
        offsetModifierNode.z = this.right;
        offsetModifierNode.A = this.bottom;
        offsetModifierNode.B = true;
    }
}
