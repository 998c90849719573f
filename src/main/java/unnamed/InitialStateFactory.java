/*
 * Modifier element that creates a FocusDelegateNode wrapping a new FocusTargetNode; update() does
 * nothing, so an existing node is kept.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.node.ModifierNodeElement;

final class InitialStateFactory extends ModifierNodeElement {
    public static final InitialStateFactory INSTANCE = new InitialStateFactory();

    public InitialStateFactory() {
    }

    @Override
    public final Modifier.Node create() {
        DelegateHost delegateNode = new FocusDelegateNode();
        FocusTargetNode node = new FocusTargetNode();
        delegateNode.attachTarget(node);
        return delegateNode;
    }

    @Override
    public final void update(Modifier.Node state) {
        // Nothing to update.
    }

    @Override
    public final boolean equals(Object other) {
        // Identity equality with a fixed hashCode: only the same instance, such as INSTANCE,
        // matches.
        return other == this;
    }

    @Override
    public final int hashCode() {
        return -1063782265;
    }
}
