package unnamed;

/**
 * The default factory of a composition local that starts with no value (kind 28:
 * SharedSpecHolder.defaultSpec); every kind gives null.
 */
public final class Logger2 implements nj1 {
    public final byte kind;

    public Logger2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object b() {
        return null;
    }
}
