/*
 * Forwards each RowScope modifier factory to Compose's RowScopeInstance, so code holding this one
 * instance builds the same weight and alignment modifiers a Row's content lambda would; they take
 * effect only on direct children of a Row.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.HorizontalAlignmentLine;
import androidx.compose.ui.layout.Measured;
import kotlin.jvm.functions.Function1;

/** Compose's RowScope (RowScopeInstance) under the brand header's name; fillRemaining is weight(1f, fill). */
public final class c74 implements RowScope {
    public static final c74 INSTANCE = new c74();

    private c74() {
    }

    /**
     * Starts from an empty Modifier, so the result carries only the weight; with fill false the
     * child may end up narrower than its share.
     */
    public Modifier fillRemaining(boolean fill) {
        return weight(Modifier.Companion, 1.0f, fill);
    }

    @Override
    public Modifier weight(Modifier modifier, float weight, boolean fill) {
        // RowScopeInstance requires a weight above zero and throws on zero or negative values.
        return RowScopeInstance.INSTANCE.weight(modifier, weight, fill);
    }

    @Override
    public Modifier align(Modifier modifier, Alignment.Vertical alignment) {
        return RowScopeInstance.INSTANCE.align(modifier, alignment);
    }

    @Override
    public Modifier alignBy(Modifier modifier, HorizontalAlignmentLine alignmentLine) {
        return RowScopeInstance.INSTANCE.alignBy(modifier, alignmentLine);
    }

    @Override
    public Modifier alignByBaseline(Modifier modifier) {
        return RowScopeInstance.INSTANCE.alignByBaseline(modifier);
    }

    @Override
    public Modifier alignBy(Modifier modifier, Function1<? super Measured, Integer> alignmentLineBlock) {
        return RowScopeInstance.INSTANCE.alignBy(modifier, alignmentLineBlock);
    }
}
