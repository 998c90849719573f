package unnamed;

/** One entry of the path SourceTreeBuilder records: the group's offset, its source and its child. */
public final class TreeEntry {
    public final int offset;
    public final Object source;
    public final Object child;

    public TreeEntry(int offset, Object source, Object child) {
        this.offset = offset;
        this.source = source;
        this.child = child;
    }
}
