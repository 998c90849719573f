/*
 * Two NodeKeys are equal when their keys are; a key may be null, and a null key hashes to 0.
 */
package unnamed;

/** Names a child node of its owner. */
public final class NodeKey {
    public final Object key;

    public NodeKey(Object key) {
        this.key = key;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NodeKey && Equality.areEqual(((NodeKey) other).key, key);
    }

    @Override
    public int hashCode() {
        return key == null ? 0 : key.hashCode();
    }
}
