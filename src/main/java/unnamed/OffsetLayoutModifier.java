/*
 * Insets a single child by fixed offsets. Measurement shrinks the incoming constraints by the
 * summed horizontal and vertical offsets, then reports the child's size plus those offsets,
 * clamped to the original constraints. Placement is delegated to a PlaceBlock holding the child
 * and this node.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.Placeable;
import java.util.Collections;

/**
 * Layout modifier that measures its content with constraints reduced by fixed amounts
 * and grows its own size by the same amounts.
 */
public final class OffsetLayoutModifier extends Modifier.Node implements LayoutMeasureNode {

    public float offsetX;
    public float offsetY;
    public boolean enabled;

    public float extraOffsetX;
    public float extraOffsetY;

    @Override
    public final MeasureResult measure(
        final ResultResolver measureResult,
        final MeasuredChild measure,
        final long constraints
    ) {
        // Each offset is rounded to pixels separately before summing, so 10.4 and 10.4 give 20,
        // not 21.
        final int horizontal = measureResult.roundToPx(offsetX)
            + measureResult.roundToPx(extraOffsetX);
        final int vertical = measureResult.roundToPx(offsetY)
            + measureResult.roundToPx(extraOffsetY);
        // Negating the totals shrinks the constraints, which leaves room for the offsets.
        final Placeable placeable = measure.measure(ConstraintMath.offset(-horizontal, -vertical, constraints));
        return measureResult.resolve(
            ConstraintMath.constrainWidth(horizontal + placeable.getWidth(), constraints),
            ConstraintMath.constrainHeight(vertical + placeable.getHeight(), constraints),
            Collections.emptyMap(),
            new PlaceBlock(placeable, this, (byte) 25)
        );
    }
}
