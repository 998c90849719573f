package unnamed

/**
 * The live channel list's source (AppContainer.navigator; the player's channel list reads it
 * through PagedSearchViewModel): the active source's channel catalogue, where the playing channel
 * stands in it, and the group the user last picked in the list, kept for the next time it opens.
 */
class Navigator(@JvmField val container: AppContainer) {
    /** The group picked in the channel list; null until the user picks one. */
    @Volatile
    var selectedGroupId: String? = null

    /** The channel catalogue of the active source. */
    fun catalog(): SourceCache = container.sources().catalog

    /**
     * The position of the channel with the given key in the account's channel catalogue, looked
     * up in its group when one is given; null without a key, a stored catalogue or a match.
     */
    suspend fun resolveId(account: PlayerState, key: String?, group: String?): Int? {
        val channels = account.channels ?: return null
        if (key.isNullOrEmpty()) return null
        return catalog().findChannelInGroup(channels, key, group) as Int?
    }
}
