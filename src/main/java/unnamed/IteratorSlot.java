package unnamed;

import java.util.AbstractMap;

/**
 * One level of a walk over a map builder's entries: next() gives the entry at position, whose
 * setValue writes to the builder through the walking iterator (parent).
 */
public final class IteratorSlot extends ChainLink {
    public final MergedEntryIterator parent;

    public IteratorSlot(MergedEntryIterator parent) {
        this.parent = parent;
    }

    @Override
    public Object next() {
        int i = this.position;
        this.position = i + 2;
        return new AbstractMap.SimpleEntry(this.items[i], this.items[i + 1]) {
            @Override
            public Object setValue(Object value) {
                Object previous = super.setValue(value);
                ((TreeEntryIterator) parent.delegate).setValue(getKey(), value);
                return previous;
            }
        };
    }
}
