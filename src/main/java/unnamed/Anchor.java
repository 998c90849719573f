package unnamed;

/** A position in a paged list to move to. */
public final class Anchor {
    public final int index;

    public Anchor(int index) {
        this.index = index;
    }

    /** A when over a sealed type met a value none of its branches covers. */
    public static void throwNoMatch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
