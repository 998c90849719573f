package unnamed;

/** A node of a list of BufferPool segments handed back together: l the segment (b6), m the next node. */
public final class kv {
    public Object l;
    public Object m;

    public kv(b6 segment, kv next) {
        this.l = segment;
        this.m = next;
    }
}
