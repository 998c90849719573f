package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** Node factories for createNode. */
public final class NodeFactories {
    /** A new layout node (ComposeUiNode.Constructor). */
    public static final NodeConstructor layoutNode = () -> ComposeUiNode.Companion.getConstructor().invoke();

    /** The same factory under the player UI's name. */
    public static final NodeConstructor CONSTRUCTOR = layoutNode;

    private NodeFactories() {
    }
}
