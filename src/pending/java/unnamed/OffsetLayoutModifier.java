package unnamed;

/**
 * Layout modifier that measures its content with constraints reduced by fixed amounts
 * and grows its own size by the same amounts.
 */
public final class OffsetLayoutModifier extends BaseModifier implements Modifier {

    public float offsetX;
    public float offsetY;
    public boolean enabled;

    public float extraOffsetX;
    public float extraOffsetY;

    /**
     * Rounds each offset to pixels separately, then sums them, so the content shrinks and the
     * result grows by the same whole-pixel amounts.
     */
    @Override
    public final LayoutResult measure(
        final ResultResolver measureResult,
        final MeasureScope measure,
        final long constraints
    ) {
        final int horizontal = measureResult.roundToPx(offsetX)
            + measureResult.roundToPx(extraOffsetX);
        final int vertical = measureResult.roundToPx(offsetY)
            + measureResult.roundToPx(extraOffsetY);
        final Placement placeable = measure.measure(ConstraintMath.offset(-horizontal, -vertical, constraints));
        // Size is content plus offsets, clamped to the incoming constraints. For example, 100 px
        // content with 6 px of horizontal offset reports 106 px wide.
        return measureResult.resolve(
            ConstraintMath.constrainWidth(horizontal + placeable.width, constraints),
            ConstraintMath.constrainHeight(vertical + placeable.height, constraints),
            Alignment.NONE,
            new PlacementLambda(this, placeable, (byte) 25)
        );
    }
}
