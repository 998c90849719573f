package unnamed;

import androidx.compose.ui.layout.MeasureResult;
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
}
