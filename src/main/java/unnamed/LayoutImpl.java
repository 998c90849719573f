package unnamed;

/** The layout a LayoutKey builds: its id, its 16-bit flags and its spec. */
public final class LayoutImpl implements Layout, LayoutSpec {
    public final int id;
    public final short flags;
    public final KeySpec spec;

    public LayoutImpl(int id, short flags, KeySpec spec) {
        this.id = id;
        this.flags = flags;
        this.spec = spec;
    }
}
