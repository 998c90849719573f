package unnamed;

import androidx.collection.MutableIntObjectMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;
import kotlin.jvm.functions.Function1;

/**
 * A callback entry registered under an id in its owner's map; entries with the
 * same id are chained through [next], entries not yet in the map through the
 * owner's pending list.
 */
public final class LayerNode {
    public final r15 owner;
    public final int index;
    public final Modifier.Node item;
    public final Function1 sink;
    public long startTime;
    public long endTime;
    public long lastFrame;
    public LayerNode next;

    public LayerNode(r15 manager, int index, Modifier.Node layer, Function1 drawBlock) {
        this.owner = manager;
        this.index = index;
        this.item = layer;
        this.sink = drawBlock;
        // Long.MIN_VALUE is below every other long, so any real frame value compares as later.
        this.lastFrame = Long.MIN_VALUE;
    }

    /**
     * The sink is called only when xo4.s yields a rect; otherwise nothing is passed on.
     */
    public final void drawClipped(long traversalGeneration, long sourceBlock, long destinationBlock, long destinationSize, float[] tile) {
        Rect rect = xo4.s(traversalGeneration, sourceBlock, destinationBlock, destinationSize, this.owner.f, this.item, tile);
        if (rect == null) {
            return;
        }
        this.sink.invoke(rect);
    }

    /**
     * Removes this entry from the chain under index in owner.a, or, if that chain does not hold
     * it, from the pending list at owner.b. An entry found in neither place is left unchanged.
     */
    public final void unlink() {
        r15 owner = this.owner;
        MutableIntObjectMap meshLayer = owner.a;
        int i = index;
        LayerNode head = (LayerNode) meshLayer.remove(i);
        found:
        {
            if (head != null) {
                if (head != this) {
                    // Put the removed head back and look for this entry further down its chain.
                    meshLayer.set(i, head);
                    while (true) {
                        LayerNode following = head.next;
                        if (following == null) {
                            // Not in the chain under this id, so the pending list is searched
                            // instead.
                            break found;
                        }
                        if (following == this) {
                            head.next = this.next;
                            this.next = null;
                            return;
                        }
                        head = following;
                    }
                }
                // This entry is the head: its successor takes over the slot. If there is none, the
                // id is left with no entry.
                LayerNode following = this.next;
                this.next = null;
                if (following != null) {
                    meshLayer.set(i, following);
                    return;
                }
                // Last entry for this id: it stays removed. (Compose 1.7.6 has no RectManager whose
                // per-node callback flag bits would be cleared here.)
                return;
            }
        }
        // Removing the pending head has to move owner.b itself.
        LayerNode current = owner.b;
        if (current == this) {
            owner.b = current.next;
            this.next = null;
            return;
        }
        LayerNode following = current != null ? current.next : null;
        while (true) {
            LayerNode prev = current;
            current = following;
            if (current == null) {
                break;
            }
            if (current == this) {
                if (prev != null) {
                    prev.next = current.next;
                }
                this.next = null;
                return;
            }
            following = current.next;
        }
    }
}
