package unnamed;

/** A child of a NodeOwner; detached while it is not in the tree. */
public final class ChildNode {
    public final NodeOwner parent;
    public boolean detached = true;

    public ChildNode(NodeOwner parent) {
        this.parent = parent;
    }
}
