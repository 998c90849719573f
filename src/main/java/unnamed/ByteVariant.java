package unnamed;

/**
 * A value that differs from the others of its class only by its byte type.
 */
public final class ByteVariant {
    public final byte type;

    public ByteVariant(byte type) {
        this.type = type;
    }
}
