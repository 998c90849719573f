package unnamed

/**
 * What the live screen shows (LiveViewModel): the groups and the selected one, the group filter,
 * a version bumped whenever the rows must be drawn again, the selected position in the group and
 * the catalogue position behind it, the channel at it, whether a load has finished, the channel
 * under the focus while browsing, its measured picture (stream facts), the guide loaded for the
 * channel with key guideChannelKey (the programme on now and the schedule), the profile's status,
 * its parental lock list (library) and stream facts, a message, and whether the lock holds the
 * channel back.
 */
data class LiveState(
    val groups: List<ChannelGroup>,
    val selectedGroup: String,
    val filter: String,
    val listVersion: Int,
    val channelNumber: Int?,
    val currentItem: ChannelInfo?,
    val refreshed: Boolean,
    val focused: ChannelInfo?,
    val details: VideoQualityInfo?,
    val nowProgram: Programme?,
    val programs: List<Programme>,
    val guideChannelKey: String?,
    val status: StatusIndex,
    val library: LibraryIndex,
    val extras: Map<String, VideoQualityInfo>,
    val message: String,
    val position: Int,
    val isRestricted: Boolean,
) {
    /** The selected group's id, as the Java callers compare it. */
    val selectedKey: String
        get() = selectedGroup

    /** The selected position in the group; null when the group is empty. */
    val channelPosition: Int?
        get() = position.takeIf { it >= 0 }

    /** The channel at the selected position. */
    val currentChannel: ChannelInfo?
        get() = currentItem

    /** The channel under the focus while nothing is selected. */
    val previewChannel: ChannelInfo?
        get() = focused

    /** The catalogue position behind the selection. */
    val previewIndex: Int?
        get() = channelNumber

    /** Where the list opens scrolled to. */
    val scrollIndex: Int
        get() = position

    /** True until the first load of the groups has finished. */
    val refreshing: Boolean
        get() = !refreshed

    /** The programme on now on the channel whose guide is loaded. */
    val guide: Programme?
        get() = nowProgram

    /** The programmes of the channel whose guide is loaded. */
    val schedule: List<Programme>
        get() = programs

    /** The stream facts of the channel shown. */
    val streamInfo: VideoQualityInfo?
        get() = details
}
