/*
 * Collects one flow from the controller's container for as long as the coroutine runs, chosen by
 * mode. Each flow is passed through ChannelFactory.distinct and fed to a listener bound to the
 * controller.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ScopedLaunchJob(
    private val owner: ContentController,
    private val mode: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Mode 0 follows the library's tracks, mode 1 the channel state, and every other value the
        // channel ids.
        when (mode.toInt()) {
            0 -> {
                val tracks = owner.container.services.stores().library.tracks
                val stream = ChannelFactory.distinct(TrackListener(tracks, 0))
                val collector = ChannelListener(owner)
                stream.collect(collector)
            }
            1 -> {
                val flow = owner.container.channels()
                val stream = ChannelFactory.distinct(ChannelStateFlow(flow, owner, 0))
                val collector = LoaderCallback(owner)
                stream.collect(collector)
            }
            else -> {
                val flow = owner.container.channels()
                val stream = ChannelFactory.distinct(ChannelIdFlow(flow, 0))
                val collector = ChannelUpdateListener(owner, 0)
                stream.collect(collector)
            }
        }
    }
}
