package unnamed;

/** A node that owns children by key; children is made on first use. */
public final class NodeOwner {
    public KeyedMap children;
}
