package unnamed;

/**
 * A value that differs from the others of its class only by its byte type.
 */
public final class ComposeDiagnostics {
    public final byte type;

    public ComposeDiagnostics(byte type) {
        this.type = type;
    }
}
