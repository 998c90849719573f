package unnamed;

/**
 * A source of the current time or of another value read on each get.
 */
public interface Clock extends ValueSupplierBase {
    Object get();
}
