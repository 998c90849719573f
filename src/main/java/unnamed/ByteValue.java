package unnamed;

/**
 * Holds one final byte; release() reads it and changes nothing.
 */
public final class ByteValue implements Releasable {
    public final byte value;

    public ByteValue(byte b) {
        this.value = b;
    }

    private final void reserved0() {
    }

    private final void reserved1() {
    }

    private final void reserved2() {
    }

    @Override
    public final void release() {
        byte b = this.value;
    }
}
