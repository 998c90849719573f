package unnamed;

/** The accessibility data of one node: the node itself, null while it is detached. */
public final class Holder {
    public NodeFactory node;

    public Holder(NodeFactory node) {
        this.node = node;
    }
}
