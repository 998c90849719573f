/*
 * Runs one media-store action for key, chosen by kind. Kind 0 refreshes the key and returns Unit;
 * any other kind returns source.find(key).
 */
package unnamed

class SuspendInvoker(
    private val repository: MediaRepository,
    private val key: String,
    private val kind: Byte
) {
    suspend operator fun invoke(): Any? {
        when (kind) {
        0.toByte() -> {
            repository.container.getMediaStore().refresh(key)
            return Unit
            }
        else -> {
            return repository.container.getMediaStore().source.find(key)
            }
        }
    }
}
