package unnamed

/** A channel group as the guide's group list shows it: its name and how many channels it holds. */
data class ChannelRef(
    @JvmField val name: String,
    @JvmField val count: Int,
)
