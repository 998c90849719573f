/*
 * Mode 0 refreshes the uploader's state; any other mode subscribes a ValueUpdater to registry
 * state updates.
 */
package unnamed

class ReportUploader(
    private val mode: Byte,
    private val uploader: LiveViewModel,
) {
    suspend operator fun invoke() {
        when (val mode = mode.toInt()) {
            0 -> uploader.refreshState()
            else -> uploader.appContainer.services.registry().state.updates.subscribe(ValueUpdater(uploader, 1))
        }
    }
}
