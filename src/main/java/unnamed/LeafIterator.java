package unnamed;

/**
 * Iterates the elements held in the leaves of a vector's trie (32 slots a node, height levels;
 * the leaves are the last level). leafStart is the trie's size: the vector's elements from there
 * on are in its tail.
 */
public final class LeafIterator extends BaseIterator {
    public final int leafStart;
    private final int height;
    private final Object[] path;
    private boolean isInRightEdge;

    public LeafIterator(Object[] root, int index, int size, int height) {
        super(index, size);
        this.leafStart = size;
        this.height = height;
        this.path = new Object[height];
        this.isInRightEdge = index == size;
        this.path[0] = root;
        fillPath(index - (this.isInRightEdge ? 1 : 0), 1);
    }

    private void fillPath(int position, int startLevel) {
        int shift = (this.height - startLevel) * 5;
        for (int level = startLevel; level < this.height; level++) {
            this.path[level] = ((Object[]) this.path[level - 1])[(position >> shift) & 31];
            shift -= 5;
        }
    }

    /** Walks down anew from the lowest level whose slot index wrapped to slotIndex. */
    private void fillPathIfNeeded(int slotIndex) {
        int level = 0;
        while (((this.index >> (level * 5)) & 31) == slotIndex) {
            level++;
        }
        if (level > 0) {
            fillPath(this.index, this.height - level);
        }
    }

    private Object elementAtCurrentIndex() {
        return ((Object[]) this.path[this.height - 1])[this.index & 31];
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            ErrorReporter.logError();
        }
        Object result = elementAtCurrentIndex();
        this.index++;
        if (this.index == this.size) {
            this.isInRightEdge = true;
            return result;
        }
        fillPathIfNeeded(0);
        return result;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            ErrorReporter.logError();
        }
        this.index--;
        if (this.isInRightEdge) {
            this.isInRightEdge = false;
            return elementAtCurrentIndex();
        }
        fillPathIfNeeded(31);
        return elementAtCurrentIndex();
    }
}
