package unnamed

/**
 * A channel group as the guide's group list shows it: its name (the group's id, as the guide is
 * narrowed by it), how many channels it holds and the label shown for it.
 */
data class ChannelRef(
    @JvmField val name: String,
    @JvmField val count: Int,
    @JvmField val label: String = name,
)
