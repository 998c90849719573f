package unnamed

/** The key a channel is saved and looked up by (channelKey), under the name SlotCache calls. */
object ChannelKeys {
    fun keyOf(channel: ChannelInfo): String = channelKey(channel)
}
