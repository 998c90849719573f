package unnamed;

import java.util.Map;

public interface ResultResolver extends BaseInterface {
    LayoutResult resolveWith(int windowWidth, int windowHeight, Map offsetOverrides, SuspendFunction pendingBlock, SuspendFunction resolvedBlock);

    /**
     * Shorthand for resolveWith that passes null as the pending block.
     */
    default LayoutResult resolve(int windowWidth, int windowHeight, Map offsetOverrides, SuspendFunction resolvedBlock) {
        return resolveWith(windowWidth, windowHeight, offsetOverrides, null, resolvedBlock);
    }
}
