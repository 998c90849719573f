package unnamed;

/** A merged stateless object told apart by its kind; MediaUtils keeps kind 20 as defaultSettings. */
public final class q22 {
    public final byte kind;

    public q22(byte kind) {
        this.kind = kind;
    }
}
