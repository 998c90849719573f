package unnamed;

/** The nested-scroll scope of a node: scrolls go through the node to the scroll running now. */
public final class ScopeData {
    public final NestedScrollableNode node;

    public ScopeData(NestedScrollableNode node) {
        this.node = node;
    }

    /** Scrolls by offset (a packed Offset) as source and returns the consumed offset. */
    public long update(int source, long offset) {
        return node.dispatch(node.owner, offset, source);
    }
}
