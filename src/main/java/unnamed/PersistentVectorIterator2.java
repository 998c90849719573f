/*
 * A list iterator over a VectorBuilder whose elements sit in a trie (root) and a separate tail
 * array. Trie elements are read through a TrieWalker, and tail elements by direct index. The
 * builder's mod count is recorded so that changes made elsewhere are reported through Logger3.
 * Each change made through the iterator refreshes size, the expected mod count and the walker
 * through updateRoot.
 */
package unnamed;

public final class PersistentVectorIterator2 extends BaseIterator {
    /**
     * Walks the trie part; null when the builder has no root, in which case every element is read
     * from the tail.
     */
    public TrieWalker leafIterator;
    public final VectorBuilder vector;
    /**
     * The builder's mod count as of this iterator's own last change; a mismatch means the builder
     * was changed by other code.
     */
    public int expectedModCount;
    /**
     * Index of the element last returned by next or previous, or -1 when remove and set have
     * nothing to act on.
     */
    public int lastReturned;

    public PersistentVectorIterator2(VectorBuilder vector, int index) {
        super(index, vector.length);
        this.vector = vector;
        this.expectedModCount = vector.getModCount();
        this.lastReturned = -1;
        this.updateRoot();
    }

    /**
     * Called first by add, next, previous, remove and set, so any of them reports a builder
     * changed behind the iterator's back.
     */
    public final void checkForComodification() {
        if (this.expectedModCount != this.vector.getModCount()) {
            Logger3.onConcurrentModification();
        }
    }

    /**
     * Points leafIterator at the current index within the trie, reusing the existing walker and
     * its path array when one exists.
     */
    public final void updateRoot() {
        VectorBuilder vector = this.vector;
        Object[] root = vector.root;
        if (root == null) {
            this.leafIterator = null;
            return;
        }
        // Start of the tail: length minus one rounded down to a multiple of 32. For example,
        // length 70 gives 69 & -32 = 64, so indices 0..63 are in the trie and 64..69 are in the
        // tail.
        int tailStartIndex = (vector.length - 1) & -32;
        int i = this.index;
        // An index inside the tail is clamped to the trie's end, leaving the walker at its right
        // edge.
        if (i > tailStartIndex) {
            i = tailStartIndex;
        }
        // Each 5 of rootShift adds one level, so a rootShift of 5 gives a height of 2.
        int rootShift = (vector.rootShift / 5) + 1;
        TrieWalker walker = this.leafIterator;
        if (walker == null) {
            this.leafIterator = new TrieWalker(root, i, tailStartIndex, rootShift);
            return;
        }
        walker.index = i;
        walker.size = tailStartIndex;
        walker.height = rootShift;
        Object[] path = walker.path;
        // The path array grows only when the trie has become taller; a longer array is kept as it
        // is.
        if (path.length < rootShift) {
            path = new Object[rootShift];
            walker.path = path;
        }
        path[0] = root;
        // At the right edge there is no trie element at i, so the path is filled for i - 1.
        walker.atRightEdge = i == tailStartIndex;
        walker.fillPath(i - (i == tailStartIndex ? 1 : 0), 1);
    }

    @Override
    public final void add(Object element) {
        this.checkForComodification();
        int i = this.index;
        VectorBuilder vector = this.vector;
        // Inserts at the cursor and then steps past the new element, so the next call to next
        // returns the element that followed it.
        vector.add(i, element);
        this.index++;
        this.size = vector.getSize();
        this.expectedModCount = vector.getModCount();
        this.lastReturned = -1;
        this.updateRoot();
    }

    @Override
    public final Object next() {
        this.checkForComodification();
        Object result = null;
        if (hasNext()) {
            int i = this.index;
            this.lastReturned = i;
            TrieWalker walker = this.leafIterator;
            VectorBuilder vector = this.vector;
            // With no trie, the index maps straight into the tail.
            if (walker == null) {
                Object[] tail = vector.tail;
                this.index = i + 1;
                result = tail[i];
            } else if (walker.hasNext()) {
                this.index++;
                result = walker.next();
            } else {
                Object[] tail = vector.tail;
                int i2 = this.index;
                this.index = i2 + 1;
                // Past the trie, the tail offset is the index minus walker.size, the tail start;
                // for example, index 66 with size 64 reads tail[2].
                result = tail[i2 - walker.size];
            }
        } else {
            // Logger3 reports the exhausted iterator; if it returns, null is the result.
            Logger3.onNoSuchElement();
        }
        return result;
    }

    @Override
    public final Object previous() {
        this.checkForComodification();
        Object result = null;
        if (hasPrevious()) {
            int i = this.index;
            this.lastReturned = i - 1;
            TrieWalker walker = this.leafIterator;
            VectorBuilder vector = this.vector;
            if (walker == null) {
                Object[] tail = vector.tail;
                int i2 = i - 1;
                this.index = i2;
                result = tail[i2];
            } else {
                int i3 = walker.size;
                // When i is at most size, the element at i - 1 is still in the trie; for example,
                // i 64 with size 64 gives element 63 from the walker.
                if (i <= i3) {
                    this.index = i - 1;
                    result = walker.previous();
                } else {
                    Object[] tail = vector.tail;
                    int i4 = i - 1;
                    this.index = i4;
                    // For example, i 66 with size 64 reads element 65 from tail[1].
                    result = tail[i4 - i3];
                }
            }
        } else {
            Logger3.onNoSuchElement();
        }
        return result;
    }

    @Override
    public final void remove() {
        this.checkForComodification();
        int i = this.lastReturned;
        if (i != -1) {
            VectorBuilder vector = this.vector;
            vector.removeAt(i);
            // After next, lastReturned is index - 1, so the cursor moves back over the removed
            // slot. After previous, lastReturned equals index and the cursor stays.
            if (this.lastReturned < this.index) {
                this.index = this.lastReturned;
            }
            this.size = vector.getSize();
            this.expectedModCount = vector.getModCount();
            this.lastReturned = -1;
            this.updateRoot();
            return;
        }
        // remove with no preceding next or previous, or a second remove in a row, goes to
        // UnreachableHandler.
        UnreachableHandler.onIllegalState();
    }

    @Override
    public final void set(Object element) {
        this.checkForComodification();
        int i = this.lastReturned;
        if (i != -1) {
            VectorBuilder vector = this.vector;
            // lastReturned is kept, so repeated set calls hit the same element; the mod count and
            // the walker are still refreshed.
            vector.set(i, element);
            this.expectedModCount = vector.getModCount();
            this.updateRoot();
            return;
        }
        UnreachableHandler.onIllegalState();
    }
}
