package unnamed;

/**
 * Lazy values picked by kind. Kind 2 opens LazyClientContext's database: its driver opens the
 * named file.
 */
public final class LazyInitializer implements ValueSupplier3 {
    public final Object owner;
    public final byte kind;

    public LazyInitializer(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 2: {
                LazyClientContext pool = (LazyClientContext) this.owner;
                return new Database(pool.context.open(pool.name));
            }
            default:
                throw new IllegalArgumentException("LazyInitializer kind " + this.kind + " is not built here");
        }
    }
}
