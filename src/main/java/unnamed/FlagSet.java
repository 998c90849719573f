package unnamed;

/** A set of small flags (0 to 31) held as bits. */
public final class FlagSet {
    public final int bits;

    public FlagSet(int bits) {
        this.bits = bits;
    }

    public boolean contains(int flag) {
        return (bits & (1 << flag)) != 0;
    }
}
