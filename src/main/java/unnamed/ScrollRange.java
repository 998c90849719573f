package unnamed;

/** A scrollable axis as accessibility sees it: position reads the current scroll offset (a Float). */
public final class ScrollRange {
    public final ValueSupplier3 position;

    public ScrollRange(ValueSupplier3 position) {
        this.position = position;
    }
}
