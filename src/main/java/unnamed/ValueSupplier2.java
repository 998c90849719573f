/*
 * Supplies a single value on demand through get().
 */
package unnamed;

public interface ValueSupplier2 {
   Object get();
}
