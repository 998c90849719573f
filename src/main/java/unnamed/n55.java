package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode;

/** A node of Compose's bundled hash trie (TrieNode); e is the empty root. */
public final class n55 {
    public static final n55 e = new n55(TrieNode.Companion.getEMPTY$runtime_release());

    public final TrieNode node;

    public n55(TrieNode node) {
        this.node = node;
    }

    /**
     * Puts key and value below this node (hash is the key's hash, shift the bits used above). Null
     * when the key already held an equal value; else the new node and whether the key is new.
     */
    public JsonStringWriter u(int hash, int shift, Object key, Object value) {
        TrieNode.ModificationResult result = this.node.put(hash, key, value, shift);
        if (result == null) {
            return null;
        }
        return new JsonStringWriter(new n55(result.getNode()), result.getSizeDelta() > 0);
    }
}
