/*
 * A list iterator over a persistent vector stored as a tree of 32-slot arrays. path holds the node
 * at each level, from the root down to the current leaf, so reading an element is one array
 * lookup. When the index crosses into another leaf, path is rebuilt from the first level that
 * changed.
 */
package unnamed;

public final class PersistentVectorIterator extends BaseIterator {
    public int depth;
    public Object[] path;
    public boolean isAtEnd;

    public final Object currentElement() {
        // Low five bits select the slot inside the 32-element leaf.
        int bufferIndex = this.index & 0x1f;
        Object leaf = this.path[this.depth - 1];
        return ((Object[]) leaf)[bufferIndex];
    }

    public final void fillPath(int position, int level) {
        // A depth of 3 starting at level 1 gives shift 10 for the first child step, then 5 for the
        // leaf.
        int shift = (this.depth - level) * 5;

        for (; level < this.depth; level++) {
            Object[] path = this.path;
            Object parent = path[level - 1];
            path[level] = ((Object[]) parent)[Preconditions.indexAt(position, shift)];
            shift -= 5;
        }
    }

    public final void moveToNextLeaf(int oldBufferIndex) {
        int shift;
        // Finds the lowest shift at which the index's slot differs from oldBufferIndex. Stepping
        // forward to index 32 stops at shift 5, so only the leaf is refilled; index 33 stops at 0,
        // and nothing changes.
        for (shift = 0; Preconditions.indexAt(this.index, shift) == oldBufferIndex; shift += 5) {}

        if (shift > 0) {
            int level = this.depth - 1 - shift / 5;
            this.fillPath(this.index, level + 1);
        }
    }

    @Override
    public final Object next() {
        if (this.hasNext()) {
            Object element = this.currentElement();
            if (++this.index == this.size) {
                // At the end, path stays on the last leaf so that previous can read it without
                // moving.
                this.isAtEnd = true;
                return element;
            }
            this.moveToNextLeaf(0);
            return element;
        }
        BorderSpec.throwNoSuchElement();
        return null;
    }

    @Override
    public final Object previous() {
        if (this.hasPrevious()) {
            --this.index;
            if (this.isAtEnd) {
                this.isAtEnd = false;
                return this.currentElement();
            }
            this.moveToNextLeaf(31);
            return this.currentElement();
        }
        BorderSpec.throwNoSuchElement();
        return null;
    }

    public PersistentVectorIterator(Object[] root, int index, int size, int level) {
        super(index, size);
        this.depth = level;
        Object[] path = this.path = new Object[level];
        int atEnd;
        if (index == size) {
            atEnd = 1;
        } else {
            atEnd = 0;
        }
        this.isAtEnd = atEnd != 0;
        path[0] = root;
        // An iterator created at the end points its path at element size - 1, ready for previous.
        this.fillPath(index - atEnd, 1);
    }
}
