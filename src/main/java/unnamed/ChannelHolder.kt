package unnamed

import kotlinx.coroutines.channels.Channel

/**
 * Paging's PageFetcherSnapshotState (paging is not in the build), the part its callers use: the
 * append ([first]) and prepend ([second]) generation-id channels, conflated, which FlowMerger reads
 * as flows that first send the generation (ChannelSendLambda). ProviderHolder pairs it with its lock.
 */
class ChannelHolder(@Suppress("unused") config: ByteWrapper) {
    @JvmField val first = Handler2(Channel(Channel.CONFLATED))

    @JvmField val second = Handler2(Channel(Channel.CONFLATED))
}
