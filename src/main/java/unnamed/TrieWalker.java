package unnamed;

import java.util.NoSuchElementException;

/**
 * Walks the leaves of a persistent vector's trie (32 slots a level, height levels; the last level
 * holds the elements). path[i] is the array at level i on the way to the current leaf. At the right
 * edge (index == size) the path stays at the last element, so previous() can step back.
 */
public final class TrieWalker extends BaseIterator {
    public int height;
    public Object[] path;
    public boolean atRightEdge;

    public TrieWalker(Object[] root, int index, int size, int height) {
        super(index, size);
        this.height = height;
        this.path = new Object[height];
        this.path[0] = root;
        this.atRightEdge = index == size;
        fillPath(index - (this.atRightEdge ? 1 : 0), 1);
    }

    /** Fills path from startLevel down to the leaf that holds element index. */
    public final void fillPath(int index, int startLevel) {
        int shift = (this.height - startLevel) * 5;
        for (int level = startLevel; level < this.height; level++) {
            this.path[level] = ((Object[]) this.path[level - 1])[(index >> shift) & 31];
            shift -= 5;
        }
    }

    private Object[] leaf() {
        return (Object[]) this.path[this.height - 1];
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object result = leaf()[this.index & 31];
        this.index++;
        if (this.index == this.size) {
            this.atRightEdge = true;
        } else if ((this.index & 31) == 0) {
            fillPath(this.index, 1);
        }
        return result;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        this.index--;
        if (this.atRightEdge) {
            this.atRightEdge = false;
        } else if ((this.index & 31) == 31) {
            fillPath(this.index, 1);
        }
        return leaf()[this.index & 31];
    }
}
