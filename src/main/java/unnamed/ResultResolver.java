package unnamed;

import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.unit.LayoutDirection;
import java.util.Map;

public interface ResultResolver extends BaseInterface {
    MeasureResult resolveWith(int windowWidth, int windowHeight, Map offsetOverrides, SuspendFunction pendingBlock, SuspendFunction resolvedBlock);

    /**
     * Shorthand for resolveWith that passes null as the pending block.
     */
    default MeasureResult resolve(int windowWidth, int windowHeight, Map offsetOverrides, SuspendFunction resolvedBlock) {
        return resolveWith(windowWidth, windowHeight, offsetOverrides, null, resolvedBlock);
    }

    /** Compose's MeasureScope.layout without rulers, the name some callers use for resolve. */
    default MeasureResult layout(int width, int height, Map alignmentLines, SuspendFunction placementBlock) {
        return resolveWith(width, height, alignmentLines, null, placementBlock);
    }

    /** resolveWith under MeasureScope.layout's name with rulers. */
    default MeasureResult layoutWithRulers(int width, int height, Map alignmentLines, SuspendFunction rulers, SuspendFunction placementBlock) {
        return resolveWith(width, height, alignmentLines, rulers, placementBlock);
    }

    /** The layout direction; left to right unless the scope knows its own. */
    default LayoutDirection getLayoutDirection() {
        return LayoutDirection.Ltr;
    }

    /** Whether this is a lookahead measure; not unless the scope knows its own. */
    default boolean isLookingAhead() {
        return false;
    }

    default float toDp(float px) {
        return DensityForms.toDp(this, px);
    }

    default float intToDp(int px) {
        return DensityForms.intToDp(this, px);
    }

    default float textUnitToDp(long sp) {
        return DensityForms.textUnitToDp(this, sp);
    }

    default float textUnitToPx(long sp) {
        return DensityForms.textUnitToPx(this, sp);
    }

    default long pxToSp(float px) {
        return DensityForms.pxToSp(this, px);
    }

    default long dpToSp(float dp) {
        return DensityForms.dpToSp(this, dp);
    }

    default long dpSizeToSize(long size) {
        return DensityForms.dpSizeToSize(this, size);
    }

    default long sizeToDpSize(long size) {
        return DensityForms.sizeToDpSize(this, size);
    }
}
