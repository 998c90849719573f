/*
 * A supplier interface with a single get method returning an untyped value.
 */
package unnamed;

public interface ValueSupplier3 extends ValueSupplierBase {
    Object get();
}
