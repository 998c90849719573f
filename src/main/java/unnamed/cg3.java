package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode;

/** Builder of a PersistentMap: p is the map built last (at first the one it started from). */
public final class cg3 extends EntryTreeSource {
    public PersistentMap p;

    public cg3(PersistentMap map) {
        super(map);
        this.p = map;
    }

    @Override
    public PersistentMap build() {
        TrieNode node = ((PersistentHashMap) this.inner.build()).getNode$runtime_release();
        if (node != this.p.table) {
            this.p = new PersistentMap(new n55(node), size());
        }
        return this.p;
    }
}
