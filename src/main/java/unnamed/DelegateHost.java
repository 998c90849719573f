package unnamed;

import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatingNode;

/**
 * Compose's DelegatingNode with its delegate call open to the element that builds the node.
 */
public abstract class DelegateHost extends DelegatingNode {
    /** Makes node a delegate of this one: it is attached, detached and dispatched with it. */
    public final DelegatableNode attachTarget(DelegatableNode node) {
        return delegate(node);
    }
}
