package unnamed;

/** Puts a child node into the tree under its key. */
public interface NodeAttacher {
    void attach(ChildNode node, NodeKey key);
}
