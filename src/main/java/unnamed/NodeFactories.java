package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** Node factories for createNode. */
public final class NodeFactories {
    /** A new layout node (ComposeUiNode.Constructor). */
    public static final NodeConstructor layoutNode = () -> ComposeUiNode.Companion.getConstructor().invoke();

    private NodeFactories() {
    }
}
