package unnamed;

/** A value ranked first by rank, then by its own order. */
public final class CompareKey {
    public final int rank;
    public final Object value;

    public CompareKey(int rank, Object value) {
        this.rank = rank;
        this.value = value;
    }
}
