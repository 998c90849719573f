/*
 * A single shared modifier element that creates a StaticNode and never changes it. Equality is
 * identity and the hash is constant, so every use of INSTANCE compares equal.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

final class StaticNodeElement extends ModifierNodeElement {
    public static final StaticNodeElement INSTANCE;

    @Override
    public final Modifier.Node create() {
        return new StaticNode();
    }

    @Override
    public final void update(Modifier.Node node) {
        // A static node has nothing to update.
    }

    @Override
    public final boolean equals(Object other) {
        return other == this;
    }

    @Override
    public final int hashCode() {
        return 1019320052;
    }

    public StaticNodeElement() {
    }

    static {
        INSTANCE = new StaticNodeElement();
    }
}
