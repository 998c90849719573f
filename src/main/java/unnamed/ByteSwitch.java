package unnamed;

/**
 * A value that differs from the others of its class only by its byte type.
 */
public final class ByteSwitch {
    public final byte type;

    public ByteSwitch(byte type) {
        this.type = type;
    }
}
