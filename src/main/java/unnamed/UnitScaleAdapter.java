/*
 * Modifier element that gives a node layout weight 1 with fill set to false. create builds a new
 * LayoutWeightNode(1, false), and update resets the weight to 1 on a reused node.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightNode;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

final class UnitScaleAdapter extends ModifierNodeElement {
    @Override
    public final Modifier.Node create() {
        return new LayoutWeightNode(1.0F, false);
    }

    @Override
    public final void update(Modifier.Node node) {
        ((LayoutWeightNode) node).setWeight(1.0F);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Instances carry no state, so any two UnitScaleAdapter objects are equal. hashCode
        // returns the same constant for all of them, which keeps it consistent with equals.
        if ((o instanceof UnitScaleAdapter ? (UnitScaleAdapter) o : null) == null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(false) + Float.hashCode(1f) * 0x1F;
    }

    public UnitScaleAdapter() {
    }
}
