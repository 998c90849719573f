/*
 * An immutable record of one scroll-capture candidate: its semantics node, depth, viewport bounds
 * and layout coordinates, all set once in the constructor. Every field except depth has a getter.
 * toString labels viewportBounds as viewportBoundsInWindow.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.unit.IntRect;

public final class ScrollCaptureCandidate {
    public final SemanticsNode node;
    public final int depth;
    public final IntRect viewportBounds;
    public final LayoutCoordinates coordinates;
    public final LayoutCoordinates getCoordinates() {
        return this.coordinates;
    }
    public final SemanticsNode getNode() {
        return this.node;
    }
    public final IntRect getViewportBounds() {
        return this.viewportBounds;
    }
    public String toString() {
        return "ScrollCaptureCandidate(node=" + this.node + ", depth=" + this.depth + ", viewportBoundsInWindow=" + this.viewportBounds + ", coordinates=" + this.coordinates + ")";
    }
    public ScrollCaptureCandidate(SemanticsNode node, int depth, IntRect viewportBounds, LayoutCoordinates coordinates) {
        this.node = node;
        this.depth = depth;
        this.viewportBounds = viewportBounds;
        this.coordinates = coordinates;
    }
}
