package unnamed;

import androidx.compose.ui.semantics.SemanticsNode;

/** Compose's SemanticsNode with the compiled names: g() its bounds in the root. */
public final class be4 {
    public final SemanticsNode node;

    public be4(SemanticsNode node) {
        this.node = node;
    }

    public y04 g() {
        return new y04(this.node.getBoundsInRoot());
    }
}
