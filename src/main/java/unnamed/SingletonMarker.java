/*
 * A Compose modifier element that attaches a plain FocusTargetNode. update leaves the node
 * untouched, and equality is by identity with a fixed hash code, so only the shared INSTANCE
 * equals itself.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.node.ModifierNodeElement;

public final class SingletonMarker extends ModifierNodeElement {
    public static final SingletonMarker INSTANCE = new SingletonMarker();

    @Override
    public final Modifier.Node create() {
        return new FocusTargetNode();
    }

    @Override
    public final void update(Modifier.Node p) {
        FocusTargetNode node = (FocusTargetNode) p;
    }

    @Override
    public final boolean equals(Object p) {
        return p == this;
    }

    @Override
    public final int hashCode() {
        return 1739042953;
    }
}
