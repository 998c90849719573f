package unnamed;

import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.node.DrawModifierNodeKt;

/** Compose's node invalidation for Java nodes. */
public final class NodeInvalidation {
    private NodeInvalidation() {
    }

    /** Asks for the node to be drawn again. */
    public static void invalidateDraw(DrawModifierNode node) {
        DrawModifierNodeKt.invalidateDraw(node);
    }
}
