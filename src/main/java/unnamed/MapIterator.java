package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Two iterators under one name.
 * Over a hash trie (built with the root and eight path levels): path[i] walks the node at depth i,
 * pathLastIndex is the level that holds the next entry; each level's next() says what is given
 * (entry, key or value). Read-only.
 * Over a StateMap (built with the map, an iterator of its entries and a mode): mode 0 gives
 * entries whose setValue writes to the map, 1 keys, 2 values; remove() removes the last one from the
 * map. A change made to the map by others is reported on the next remove or setValue.
 */
public class MapIterator implements Iterator {
    public final ChainLink[] path;
    public int pathLastIndex;
    public boolean hasMore = true;

    public final StateMap map;
    public final Iterator entries;
    public final byte mode;
    public int modification;
    public Map.Entry current;
    public Map.Entry nextEntry;

    public MapIterator(TrieNode table, ChainLink[] path) {
        this.path = path;
        this.map = null;
        this.entries = null;
        this.mode = -1;
        path[0].reset(table.getBuffer$runtime_release(), 2 * table.entryCount$runtime_release());
        this.pathLastIndex = 0;
        ensureNextEntryIsReady();
    }

    public MapIterator(StateMap map, Iterator entries, byte mode) {
        this.path = null;
        this.map = map;
        this.entries = entries;
        this.mode = mode;
        this.modification = map.getModification();
        advance();
    }

    /** The level from pathIndex down that has an entry left, or -1. */
    private int moveToNextNodeWithData(int pathIndex) {
        ChainLink link = this.path[pathIndex];
        if (link.hasNextKey()) {
            return pathIndex;
        }
        if (link.hasNextNode()) {
            TrieNode node = (TrieNode) link.currentNode();
            Object[] buffer = node.getBuffer$runtime_release();
            // Below the last hashed level a node holds colliding keys only.
            if (pathIndex == this.path.length - 2) {
                this.path[pathIndex + 1].reset(buffer, buffer.length);
            } else {
                this.path[pathIndex + 1].reset(buffer, 2 * node.entryCount$runtime_release());
            }
            return moveToNextNodeWithData(pathIndex + 1);
        }
        return -1;
    }

    protected final void ensureNextEntryIsReady() {
        if (this.path[this.pathLastIndex].hasNextKey()) {
            return;
        }
        for (int i = this.pathLastIndex; i >= 0; i--) {
            int result = moveToNextNodeWithData(i);
            if (result == -1 && this.path[i].hasNextNode()) {
                this.path[i].moveToNextNode();
                result = moveToNextNodeWithData(i);
            }
            if (result != -1) {
                this.pathLastIndex = result;
                return;
            }
            if (i > 0) {
                this.path[i - 1].moveToNextNode();
            }
            this.path[i].reset(TrieNode.Companion.getEMPTY$runtime_release().getBuffer$runtime_release(), 0);
        }
        this.hasMore = false;
    }

    /** The key the next call to next() reaches (trie form). */
    protected final Object currentKey() {
        if (!this.hasMore) {
            throw new NoSuchElementException();
        }
        return this.path[this.pathLastIndex].currentKey();
    }

    private void advance() {
        this.current = this.nextEntry;
        this.nextEntry = this.entries.hasNext() ? (Map.Entry) this.entries.next() : null;
    }

    private void checkModification() {
        if (this.map.getModification() != this.modification) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public boolean hasNext() {
        return this.map == null ? this.hasMore : this.nextEntry != null;
    }

    @Override
    public Object next() {
        if (this.map == null) {
            if (!this.hasMore) {
                throw new NoSuchElementException();
            }
            Object result = this.path[this.pathLastIndex].next();
            ensureNextEntryIsReady();
            return result;
        }
        switch (this.mode) {
            case 0: {
                advance();
                if (this.current == null) {
                    throw new IllegalStateException();
                }
                return new StateEntry(this.current.getKey(), this.current.getValue());
            }
            case 1: {
                Map.Entry entry = this.nextEntry;
                if (entry == null) {
                    throw new IllegalStateException();
                }
                advance();
                return entry.getKey();
            }
            default: {
                Map.Entry entry = this.nextEntry;
                if (entry == null) {
                    throw new IllegalStateException();
                }
                advance();
                return entry.getValue();
            }
        }
    }

    @Override
    public void remove() {
        if (this.map == null) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
        checkModification();
        if (this.current == null) {
            throw new IllegalStateException();
        }
        this.map.remove(this.current.getKey());
        this.current = null;
        this.modification = this.map.getModification();
    }

    /** An entry of the StateMap whose setValue puts the new value into the map. */
    private final class StateEntry implements Map.Entry {
        private final Object key;
        private Object value;

        StateEntry(Object key, Object value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public Object getKey() {
            return this.key;
        }

        @Override
        public Object getValue() {
            return this.value;
        }

        @Override
        public Object setValue(Object newValue) {
            checkModification();
            Object previous = this.value;
            map.put(this.key, newValue);
            this.value = newValue;
            modification = map.getModification();
            return previous;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Map.Entry && Equality.equal(this.key, ((Map.Entry) other).getKey())
                    && Equality.equal(this.value, ((Map.Entry) other).getValue());
        }

        @Override
        public int hashCode() {
            return (this.key == null ? 0 : this.key.hashCode()) ^ (this.value == null ? 0 : this.value.hashCode());
        }

        @Override
        public String toString() {
            return this.key + "=" + this.value;
        }
    }
}
