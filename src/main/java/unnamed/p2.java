package unnamed;

/** A merged stateless object told apart by its kind; g holds the one kind 2 instance (MediaUtils.getInstance). */
public final class p2 {
    public static p2 g;
    public final byte kind;

    public p2(byte kind) {
        this.kind = kind;
    }
}
