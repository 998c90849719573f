package unnamed

/** The key a channel is saved and looked up by (channelKey), under the name SlotCache calls. */
object ChannelKeys {
    fun keyOf(channel: ChannelInfo): String = channelKey(channel)

    /** The same key for the live player's channel (its id is the catalogue channel's). */
    fun keyOf(channel: kj3?): String? =
        channel?.let { if (it.channelId.isNotBlank()) "id:" + it.channelId else "url:" + it.C.firstOrNull() }
}
