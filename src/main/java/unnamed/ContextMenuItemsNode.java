package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.TraversableNode;

import kotlin.jvm.functions.Function1;

/**
 * A node that adds components to the text context menu of its subtree: builder runs on the
 * FilterHolder each time the menu is collected.
 */
public final class ContextMenuItemsNode extends Modifier.Node implements TraversableNode {
    public Function1 builder;

    public ContextMenuItemsNode(Function1 builder) {
        this.builder = builder;
    }

    @Override
    public Object getTraverseKey() {
        return NodeFilters.INSTANCE;
    }
}
