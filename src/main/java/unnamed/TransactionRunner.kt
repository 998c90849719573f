/*
 * Runs block and returns its result. With a nonzero variant, param must be a CoroutineScope whose
 * context holds a TransactionElement. Otherwise the cast fails or error throws
 * IllegalStateException.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class TransactionRunner(private val variant: Byte, private val block: suspend () -> Any?) {
    suspend operator fun invoke(param: Any?): Any? {
        if (variant.toInt() != 0) {
            // This variant must run inside an active transaction
            if ((param as CoroutineScope).coroutineContext[TransactionElement] == null) {
                error("Expected a TransactionElement in the CoroutineContext but none was found.")
            }
        }
        return block()
    }
}
