package unnamed

/**
 * One group of the live channel list: its id ("fav", "recent", "all" or "g:" + the provider's group
 * name), its kind, the label shown, and the catalogue positions of its channels in list order.
 */
class ChannelGroup(
    @JvmField val id: String,
    @JvmField val kind: GroupKind,
    @JvmField val label: String,
    @JvmField val channelIds: IntArray,
) {
    /** The id, as the live screen and its view model select groups by it. */
    val name: String
        get() = id

    /** The catalogue positions, as LiveViewModel pages them. */
    val numbers: IntArray
        get() = channelIds

    /** The catalogue positions, as the guide builds its rows from them. */
    val indices: IntArray
        get() = channelIds

    /** The id, as the channel list's number search matches groups by it. */
    @JvmField val key: String = id

    /** The catalogue positions, as the live screen's rows read them. */
    @JvmField val channels: IntArray = channelIds

    override fun equals(other: Any?): Boolean =
        other is ChannelGroup && other.id == id && other.kind == kind && other.label == label &&
            other.channelIds.contentEquals(channelIds)

    override fun hashCode(): Int = ((id.hashCode() * 31 + kind.hashCode()) * 31 + label.hashCode()) * 31 +
        channelIds.contentHashCode()
}
