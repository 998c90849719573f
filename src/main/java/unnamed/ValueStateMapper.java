/*
 * Writes this node's weight and fill into the parent data a Row or Column reads for its children.
 */
package unnamed;

import androidx.compose.foundation.layout.RowColumnParentData;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ParentDataModifierNode;
import androidx.compose.ui.unit.Density;

/** Compose's LayoutWeightNode (Modifier.weight in a Row or Column): amount is the weight, enabled is fill. */
public final class ValueStateMapper extends Modifier.Node implements ParentDataModifierNode {
    public float amount;
    public boolean enabled;

    @Override
    public final Object modifyParentData(Density density, Object state) {
        // Reuses RowColumnParentData passed in by an earlier modifier, so its other settings
        // survive. Any other object is replaced by a fresh instance, whose initial weight and fill
        // are then overwritten.
        RowColumnParentData transition = state instanceof RowColumnParentData ? (RowColumnParentData) state : null;
        if (transition == null) {
            transition = new RowColumnParentData(0.0f, true, null, null);
            transition.setWeight(0.0f);
            transition.setFill(true);
        }
        transition.setWeight(this.amount);
        transition.setFill(this.enabled);
        return transition;
    }
}
