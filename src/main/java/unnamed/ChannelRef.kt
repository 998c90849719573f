package unnamed

/** A channel group as the guide's group list shows it: its name and how many channels it holds. */
data class ChannelRef(
    val name: String,
    val count: Int,
)
