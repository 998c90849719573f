package unnamed;

/**
 * The scroll observed for one accessibility node: its horizontal (start) and vertical (end) axes,
 * the offsets last reported for them, and the node's id (kind).
 */
public final class ComposeState {
    public final int kind;
    public final ScrollRange start;
    public final ScrollRange end;
    public Float lastStart;
    public Float lastEnd;

    public ComposeState(int kind, ScrollRange start, ScrollRange end, Float lastStart, Float lastEnd) {
        this.kind = kind;
        this.start = start;
        this.end = end;
        this.lastStart = lastStart;
        this.lastEnd = lastEnd;
    }
}
