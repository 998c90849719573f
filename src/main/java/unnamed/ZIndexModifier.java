/*
 * Layout node that measures its one child with the incoming constraints and reports the child's
 * size unchanged, with no alignment lines; placement goes to a PlaceBlock given the placeable and
 * this node, whose zIndex field stays mutable.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.Placeable;
import java.util.Collections;

public final class ZIndexModifier extends Modifier.Node implements LayoutMeasureNode {
    public float zIndex;

    @Override
    public final String toString() {
        return "ZIndexModifier(zIndex=" + this.zIndex + ")";
    }

    @Override
    public final MeasureResult measure(ResultResolver receiver, MeasuredChild measurable, long constraints) {
        Placeable placeable = measurable.measure(constraints);
        int placeable_width = placeable.getWidth();
        int placeable_height = placeable.getHeight();
        PlaceBlock placeableblock = new PlaceBlock(placeable , ZIndexModifier.this, (byte) 7);
        return receiver.resolve(placeable_width , placeable_height , Collections.emptyMap() , placeableblock);
    }
}
