package unnamed;

/**
 * Compose runtime's GroupInfo: where a group of a pending recomposition sits, its node offset and
 * its node count; both change as groups before it are resized.
 */
public final class OffsetEntry {
    public int index;
    public int offset;
    public int size;

    public OffsetEntry(int index, int offset, int size) {
        this.index = index;
        this.offset = offset;
        this.size = size;
    }
}
