package unnamed;

/** One entry of the path SourceTreeBuilder records: the group's offset, its source and its child. */
public final class SourceTraceEntry {
    public final int offset;
    public final Object source;
    public final Object child;

    public SourceTraceEntry(int offset, Object source, Object child) {
        this.offset = offset;
        this.source = source;
        this.child = child;
    }
}
