package unnamed;

/** A size packed into a long (width in the high 32 bits, height in the low, as float bits). */
public final class Wrapper {
    public final long packed;

    public Wrapper(long packed) {
        this.packed = packed;
    }

    public float width() {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public float height() {
        return Float.intBitsToFloat((int) packed);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Wrapper && ((Wrapper) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
