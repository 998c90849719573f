package unnamed;

/**
 * A measured offset: value packs x in the high 32 bits and y in the low 32, as IntOffset does.
 */
public final class Measure {
    public final long value;

    public Measure(int x, int y) {
        this.value = ((long) x << 32) | (y & 0xffffffffL);
    }
}
