package unnamed;

/** Points at the node that owns a child. */
public final class NodeRef {
    public final Object owner;

    public NodeRef(Object owner) {
        this.owner = owner;
    }
}
