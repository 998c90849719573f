package unnamed;

/** A node of the accessibility tree, known by its id. */
public final class NodeFactory {
    /** The layout node's constructor, as the detail screen passes it to createNode. */
    public static final NodeCreator b0 = new NodeCreator();

    public final int id;

    public NodeFactory(int id) {
        this.id = id;
    }
}
