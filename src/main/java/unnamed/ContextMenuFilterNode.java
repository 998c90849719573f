package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.TraversableNode;

import kotlin.jvm.functions.Function1;

/**
 * A node that filters the text context menu of its subtree: filter answers for each component
 * other than a separator whether it stays.
 */
public final class ContextMenuFilterNode extends Modifier.Node implements TraversableNode {
    public Function1 filter;

    public ContextMenuFilterNode(Function1 filter) {
        this.filter = filter;
    }

    @Override
    public Object getTraverseKey() {
        return NodeFilters.INSTANCE;
    }
}
