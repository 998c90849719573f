/*
 * List iterator over a vector split into a trie and a tail array: the trie part is walked by
 * LeafIterator and, once that is exhausted, the remaining elements come from tail at index −
 * leafStart.
 */
package unnamed;

public final class TreeVectorIterator extends BaseIterator {
    public final Object[] tail;
    public final LeafIterator leafIterator;

    public TreeVectorIterator(int index, int size, int root, Object[] trieNode, Object[] tail) {
        super(index, size);
        this.tail = tail;
        // Start of the last full 32-element block; elements after it live in the tail.
        int bufferStart = (size - 1) & -32;
        // Size 70 gives 69 & -32 = 64, so a starting index such as 68 is clamped to 64 for the
        // leaf iterator, while the index kept by the base stays 68.
        if (index > bufferStart) {
            index = bufferStart;
        }
        this.leafIterator = new LeafIterator(trieNode, index, bufferStart, root);
    }

    @Override
    public final Object next() {
        // Past the end it logs through ErrorReporter and returns null instead of throwing.
        if (!hasNext()) {
            ErrorReporter.logError();
            return null;
        } else if (this.leafIterator.hasNext()) {
            this.index++;
            return this.leafIterator.next();
        } else {
            int current = this.index;
            this.index = current + 1;
            return this.tail[current - this.leafIterator.leafStart];
        }
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            ErrorReporter.logError();
            return null;
        }
        int current = this.index;
        int leafStart = this.leafIterator.leafStart;
        // Indices above leafStart step back within the tail; otherwise the leaf iterator moves
        // back.
        if (current > leafStart) {
            int previousIndex = current - 1;
            this.index = previousIndex;
            return this.tail[previousIndex - leafStart];
        }
        this.index = current - 1;
        return this.leafIterator.previous();
    }
}
