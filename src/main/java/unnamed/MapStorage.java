package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode;
import java.util.AbstractMap;
import java.util.Set;

/**
 * An immutable map over a node of Compose's bundled hash trie (table, the root) holding size
 * entries. Lookups go down the trie by the key's hash; the entry and key sets are MapViewSet views.
 */
public class MapStorage extends AbstractMap {
    public final TrieNode table;
    public final int size;

    public MapStorage(TrieNode table, int size) {
        this.table = table;
        this.size = size;
    }

    private static int hash(Object key) {
        return key == null ? 0 : key.hashCode();
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public boolean containsKey(Object key) {
        return this.table.containsKey(hash(key), key, 0);
    }

    @Override
    public Object get(Object key) {
        return this.table.get(hash(key), key, 0);
    }

    @Override
    public Set entrySet() {
        return new MapViewSet(this, (byte) 0);
    }

    @Override
    public Set keySet() {
        return new MapViewSet(this, (byte) 1);
    }
}
