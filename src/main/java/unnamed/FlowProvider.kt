package unnamed

/** Keys of what plays. */
object FlowProvider {
    /** The key an open stream is known by (AppContainer.currentStreamId): the channel's key. */
    @JvmStatic
    fun streamKey(item: ChannelInfo): String = channelKey(item)
}
