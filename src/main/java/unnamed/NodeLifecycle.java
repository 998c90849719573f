package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode's companion (the node setters and constructor), read before a node is emitted. */
public final class NodeLifecycle {
    public static final ComposeUiNode.Companion c = ComposeUiNode.Companion;

    private NodeLifecycle() {
    }
}
