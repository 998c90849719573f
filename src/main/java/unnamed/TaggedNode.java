package unnamed;

import androidx.compose.ui.node.TraversableNode;

/**
 * Compose's TraversableNode under the name the nodes use: getTag is the traverse key that nodes
 * of one kind share, so a traversal finds them among the node's ancestors and descendants.
 */
public interface TaggedNode extends TraversableNode {
    Object getTag();

    @Override
    default Object getTraverseKey() {
        return getTag();
    }
}
