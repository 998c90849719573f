/*
 * Compose modifier node that hands measurement entirely to a replaceable lambda, with no layout
 * logic of its own.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasureResult;

public final class LayoutModifierImpl extends Modifier.Node implements LayoutMeasureNode {
    /**
     * Must be assigned before the first measure pass, since measure invokes it without a null
     * check.
     */
    public ComposeLambda measureBlock;

    @Override
    public final MeasureResult measure(ResultResolver resultResolver, MeasuredChild measuredChild, long constraints) {
        // Wraps the raw packed constraints in SizeBits before passing them on, and casts the
        // lambda's result to MeasureResult. A lambda that returns anything else fails here with
        // ClassCastException.
        return (MeasureResult) this.measureBlock.invoke(resultResolver, measuredChild, new SizeBits(constraints));
    }

    @Override
    public final String toString() {
        return "LayoutModifierImpl(measureBlock=" + this.measureBlock + ')';
    }
}
