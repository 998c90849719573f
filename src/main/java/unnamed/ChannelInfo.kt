package unnamed

/**
 * A live channel as the screens and the player use it. catchupMode, catchupSource and catchupDays
 * are its catch-up as the playlist gives it (M3uCatchup), null when it has none.
 */
data class ChannelInfo(
    val id: String,
    val name: String,
    val url: String,
    val logo: String? = null,
    val group: String? = null,
    val epgId: String? = null,
    val userAgent: String? = null,
    val cmd: String? = null,
    val resolve: String? = null,
    val catchupMode: String? = null,
    val catchupSource: String? = null,
    val catchupDays: Int? = null,
) : MediaItem {
    /** The name shown for the channel. */
    val title: String
        get() = name

    /** The line shown under the name: the channel's group. */
    val subtitle: String?
        get() = group

    /** The logo's address under the name the live screen reads. */
    val logoUrl: String?
        get() = logo

    /** The channel's group under the name the live screen reads. */
    val groupTitle: String?
        get() = group

    /** The channel's group under the name SlotCache reads. */
    val groupName: String?
        get() = group

    /** The portal command the channel plays through; empty when it plays its own URL. */
    val link: String
        get() = cmd ?: ""

    /** The group the parental lock matches the channel by (LiveViewModel.isInLibrary). */
    val source: String?
        get() = group

    /** The address the channel is opened from (a portal's channels hold their command here until resolved). */
    val sourceUrl: String
        get() = url
}
