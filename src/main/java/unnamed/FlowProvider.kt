package unnamed

import kotlinx.coroutines.coroutineScope

/** Keys of what plays. */
object FlowProvider {
    /** The key an open stream is known by (AppContainer.currentStreamId): the channel's key. */
    @JvmStatic
    fun streamKey(item: ChannelInfo): String = channelKey(item)

    /** Runs a ScopedBlock in a new coroutine scope and returns when it and its children end. */
    suspend fun runInScope(block: ScopedBlock): Any? = coroutineScope { block.invoke(this) }
}
