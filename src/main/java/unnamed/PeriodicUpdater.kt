/*
 * Waits 350 ms and then reloads one channel. It skips the reload if lastUpdate is more than 500
 * below requestedAt, for example 1400 against 2000.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

class PeriodicUpdater(
    private val viewModel: GuideViewModel,
    private val requestedAt: Long,
    private val channel: ChannelInfo
) {
    suspend fun run() {
        delay(350L)
        if (viewModel.lastUpdate < requestedAt - 500L) return
        viewModel.debouncer.flush()
        viewModel.state.update { it.copy(updatingChannelId = null) }
        viewModel.loadChannel(channel)
    }
}
