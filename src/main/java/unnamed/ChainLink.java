package unnamed;

import java.util.Iterator;

/**
 * One level of a walk down a hash trie of map entries: items is a node's buffer, keys and values
 * alternating in its first size slots and child nodes after them; position is the slot of the
 * next key. Subclasses say what next() gives for an entry and step position past it.
 */
public abstract class ChainLink implements Iterator {
    private static final Object[] EMPTY = new Object[0];

    public Object[] items = EMPTY;
    public int size;
    public int position;

    public final void reset(Object[] items, int size, int position) {
        this.items = items;
        this.size = size;
        this.position = position;
    }

    public final void reset(Object[] items, int size) {
        reset(items, size, 0);
    }

    public final boolean hasNextKey() {
        return this.position < this.size;
    }

    public final Object currentKey() {
        return this.items[this.position];
    }

    /** Whether a child node is left after the entries (position past size). */
    public final boolean hasNextNode() {
        return this.position < this.items.length;
    }

    public final Object currentNode() {
        return this.items[this.position];
    }

    public final void moveToNextNode() {
        this.position++;
    }

    @Override
    public boolean hasNext() {
        return hasNextKey();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
