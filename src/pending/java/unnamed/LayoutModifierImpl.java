package unnamed;

/**
 * Wraps a measure lambda so it can act as a layout node; all measuring is delegated to
 * measureBlock.
 */
public final class LayoutModifierImpl extends BaseModifier implements LayoutMeasureNode {
    public ComposeLambda measureBlock;

    @Override
    public final LayoutResult measure(ResultResolver resultResolver, MeasuredChild measuredChild, long constraints) {
        // The constraints are boxed as SizeBits, and the block must return a LayoutResult or the
        // cast throws.
        return (LayoutResult) this.measureBlock.invoke(resultResolver, measuredChild, new SizeBits(constraints));
    }

    @Override
    public final String toString() {
        return "LayoutModifierImpl(measureBlock=" + this.measureBlock + ')';
    }
}
