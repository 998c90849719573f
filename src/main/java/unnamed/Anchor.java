package unnamed;

/** A position in a paged list to move to. */
public final class Anchor {
    public final int index;

    public Anchor(int index) {
        this.index = index;
    }
}
