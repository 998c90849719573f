package unnamed;

/** A node of the accessibility tree, known by its id. */
public final class NodeFactory {
    public final int id;

    public NodeFactory(int id) {
        this.id = id;
    }
}
