package unnamed;

import kotlin.Function;

/**
 * The common type of the function interfaces (Kotlin's Function).
 */
public interface ValueSupplierBase extends Function {
}
