package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode;
import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Builder of a PersistentEntries over Compose's bundled PersistentHashMapBuilder (inner): changes
 * go to a private copy of the trie; build() gives the map again when nothing changed, else a new
 * one. Its entries iterate with MergedEntryIterator, which writes back here.
 */
public class EntryTreeSource extends AbstractMap {
    public final PersistentHashMapBuilder inner;
    public PersistentEntries base;

    public EntryTreeSource(PersistentEntries map) {
        this.inner = new PersistentHashMapBuilder(new PersistentHashMap(map.table, map.size));
        this.base = map;
    }

    public final TrieNode getNode() {
        return this.inner.getNode$runtime_release();
    }

    /** Counts structural changes, for iterators to notice changes made around them. */
    public final int getModCount() {
        return this.inner.getModCount$runtime_release();
    }

    public PersistentEntries build() {
        TrieNode node = ((PersistentHashMap) this.inner.build()).getNode$runtime_release();
        if (node != this.base.table) {
            this.base = new PersistentEntries(node, size());
        }
        return this.base;
    }

    @Override
    public int size() {
        return ((Map) this.inner).size();
    }

    @Override
    public boolean containsKey(Object key) {
        return ((Map) this.inner).containsKey(key);
    }

    @Override
    public Object get(Object key) {
        return ((Map) this.inner).get(key);
    }

    @Override
    public Object put(Object key, Object value) {
        return ((Map) this.inner).put(key, value);
    }

    @Override
    public Object remove(Object key) {
        return ((Map) this.inner).remove(key);
    }

    @Override
    public void clear() {
        ((Map) this.inner).clear();
    }

    @Override
    public Set entrySet() {
        return new AbstractSet() {
            @Override
            public int size() {
                return EntryTreeSource.this.size();
            }

            @Override
            public Iterator iterator() {
                return new MergedEntryIterator(EntryTreeSource.this);
            }
        };
    }
}
