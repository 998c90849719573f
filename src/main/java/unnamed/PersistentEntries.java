package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode;

/** A persistent hash map; its builder (EntryTreeSource) builds a PersistentEntries again. */
public class PersistentEntries extends MapStorage {
    public static final PersistentEntries EMPTY = new PersistentEntries(TrieNode.Companion.getEMPTY$runtime_release(), 0);

    public PersistentEntries(TrieNode table, int size) {
        super(table, size);
    }

    public EntryTreeSource builder() {
        return new EntryTreeSource(this);
    }
}
