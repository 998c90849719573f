/*
 * Presents one of two sources behind a single Iterator: map entries walked from an EntryTreeSource
 * by a TreeEntryIterator, or the children of a ReadOnlySetHolder. The kind byte that each
 * constructor fixes decides the path that hasNext, next and remove take.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MergedEntryIterator implements Iterator, ScopedIterator {
    // 0: entries of a tree source, 1: read-only view over a holder's set
    public final byte kind;

    public final Iterator delegate;

    public MergedEntryIterator(EntryTreeSource entryTreeSource) {
        this.kind = 0;
        // Eight IteratorSlot links, each pointing back at this iterator, are handed to the
        // TreeEntryIterator.
        ChainLink[] links = new ChainLink[8];
        for (int i = 0; i < 8; i++) {
            links[i] = new IteratorSlot(this);
        }
        this.delegate = new TreeEntryIterator(entryTreeSource, links);
    }

    public MergedEntryIterator(ReadOnlySetHolder set) {
        this.kind = 1;
        this.delegate = set.children.iterator();
    }

    @Override
    public final boolean hasNext() {
        // For the tree kind, the answer comes from the TreeEntryIterator's hasMore field, not from
        // a method call.
        return (byte) kind != (byte) 0 ? this.delegate.hasNext() : ((TreeEntryIterator) this.delegate).hasMore;
    }

    @Override
    public final Object next() {
        return (byte) kind != (byte) 0 ? ((ReadOnlyItem) this.delegate.next())
                : ((Map.Entry) ((TreeEntryIterator) this.delegate).next());
    }

    @Override
    public final void remove() {
        // Only the tree kind supports removal, and the read-only kind throws.
        if ((byte) kind != (byte) 0)
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        ((TreeEntryIterator) this.delegate).remove();
    }
}
