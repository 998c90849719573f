/*
 * Calls resetAndAwait on the worker whichever mode byte it was given.
 */
package unnamed

class TaskWorker(
    private val mode: Byte,
    private val worker: DensityGate,
) {
    suspend operator fun invoke() {
        when (mode) {
            (0).toByte() -> worker.resetAndAwait()
            else -> worker.resetAndAwait()
        }
    }
}
