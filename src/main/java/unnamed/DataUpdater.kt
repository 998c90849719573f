/*
 * Applies a suspend transform to a shared value while holding a mutex, and refuses once the
 * initialization flag has been reached. A changed result is written through writeData and then
 * stored; the lock is released even when the call throws.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

class DataUpdater(
    val dataStore: Mutex,
    val initState: ReachedFlag,
    val state: MutableRef,
    val migrations: DataWriter,
) {
    suspend fun updateData(
        transform: suspend (Any?) -> Any?,
    ): Any? {
        dataStore.lock()
        try {
            if (initState.reached) {
                throw IllegalStateException(
                    "InitializerApi.updateData should not be called after initialization is complete.",
                )
            }

            val currentData = state.value
            val updatedData = transform(currentData)

            // An unchanged result skips the write, so writeData runs only when the value really
            // changes.
            if (updatedData != state.value) {
                migrations.writeData(updatedData, false)
                state.value = updatedData
            }
            return state.value
        } finally {
            dataStore.unlock(null)
        }
    }
}
