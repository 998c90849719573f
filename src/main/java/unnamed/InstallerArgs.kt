package unnamed

/**
 * What the live channel list is built from (LiveViewModel.reloadItems): the catalogue positions
 * of all channels, of the favourites and of the recently watched ones, and the provider's groups,
 * each a name with the positions of its channels.
 */
class InstallerArgs(
    @JvmField val ids: IntArray,
    @JvmField val flags: IntArray,
    @JvmField val tags: IntArray,
    @JvmField val items: List<Pair<String, IntArray>>,
) {
    // The names InstallerSessionTask reads them under when it builds the groups.
    @JvmField val specialIds: IntArray = ids
    @JvmField val rangeIds: IntArray = flags
    @JvmField val groupIds: IntArray = tags
    @JvmField val channels: List<Pair<String, IntArray>> = items

    /** Where each provider group starts when the groups' positions are laid end to end. */
    val offsets: IntArray = IntArray(items.size).also { starts ->
        var start = 0
        items.forEachIndexed { index, item ->
            starts[index] = start
            start += item.second.size
        }
    }

    /** True when both hold the same positions and the same groups in the same order (SuspendDispatch kind 4). */
    fun contentEquals(other: InstallerArgs): Boolean = SuspendDispatch(this, other, null, 4).invokeSuspend(Unit) as Boolean

    /** The list's groups: favourites, recently watched, all channels, then one per provider group. */
    @Suppress("UNCHECKED_CAST")
    fun toGroups(): List<ChannelGroup> =
        ChannelPlaylistUtils.buildChannelGroups(channels, specialIds, rangeIds, groupIds) as List<ChannelGroup>
}
