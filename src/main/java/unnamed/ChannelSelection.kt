package unnamed

/**
 * A place in the live channel list: the id of a group and a position in it, -1 when the group has
 * no channels (ChannelPlaylistUtils.findChannelSelection).
 */
data class ChannelSelection(
    @JvmField val group: String,
    @JvmField val position: Int,
)
