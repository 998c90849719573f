package unnamed;

/**
 * A merged value holder (three slots and the kind that tells its users apart). MediaUtils keeps a
 * kind 9 instance with empty slots as defaultState; no code reads it.
 */
public final class um2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final byte kind;

    public um2(Object a, Object b, Object c, byte kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }
}
