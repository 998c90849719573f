package unnamed

/** What a group of the live channel list holds (ChannelPlaylistUtils.buildChannelGroups). */
enum class GroupKind {
    FAVOURITES,
    RECENT,
    ALL,
    GROUP,
}
