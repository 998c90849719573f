package unnamed;

/**
 * Marks the project's function objects as Kotlin functions.
 */
public interface ValueSupplierBase extends kotlin.Function {
}
