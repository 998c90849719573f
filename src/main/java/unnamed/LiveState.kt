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
    @JvmField val currentItem: ChannelInfo?,
    @JvmField val refreshed: Boolean,
    val focused: ChannelInfo?,
    val details: VideoQualityInfo?,
    @JvmField val nowProgram: Programme?,
    @JvmField val programs: List<Programme>,
    @JvmField val guideChannelKey: String?,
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

    /**
     * True until the first load has listed the groups (or a forced reload has finished), so that the
     * live screen tunes the selected row once they are there.
     */
    val refreshing: Boolean
        get() = groups.isEmpty() && !refreshed

    /** The programme on now on the channel whose guide is loaded. */
    val guide: Programme?
        get() = nowProgram

    /** The programmes of the channel whose guide is loaded. */
    val schedule: List<Programme>
        get() = programs

    /** The stream facts of the channel shown. */
    val streamInfo: VideoQualityInfo?
        get() = details

    companion object {
        /**
         * copy for Java callers: each field whose bit (1 shl its place) is set in [mask] keeps the
         * value of [state]; the others take the value given (a null for a non-null field keeps it).
         */
        @JvmStatic
        fun copy(
            state: LiveState,
            groups: List<ChannelGroup>?,
            selectedGroup: String?,
            filter: String?,
            listVersion: Int,
            channelNumber: Int?,
            currentItem: ChannelInfo?,
            refreshed: Boolean,
            focused: ChannelInfo?,
            details: VideoQualityInfo?,
            nowProgram: Programme?,
            programs: List<Programme>?,
            guideChannelKey: String?,
            status: StatusIndex?,
            library: LibraryIndex?,
            extras: Map<String, VideoQualityInfo>?,
            message: String?,
            position: Int,
            isRestricted: Boolean,
            mask: Int,
        ): LiveState {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return LiveState(
                if (keep(0) || groups == null) state.groups else groups,
                if (keep(1) || selectedGroup == null) state.selectedGroup else selectedGroup,
                if (keep(2) || filter == null) state.filter else filter,
                if (keep(3)) state.listVersion else listVersion,
                if (keep(4)) state.channelNumber else channelNumber,
                if (keep(5)) state.currentItem else currentItem,
                if (keep(6)) state.refreshed else refreshed,
                if (keep(7)) state.focused else focused,
                if (keep(8)) state.details else details,
                if (keep(9)) state.nowProgram else nowProgram,
                if (keep(10) || programs == null) state.programs else programs,
                if (keep(11)) state.guideChannelKey else guideChannelKey,
                if (keep(12) || status == null) state.status else status,
                if (keep(13) || library == null) state.library else library,
                if (keep(14) || extras == null) state.extras else extras,
                if (keep(15) || message == null) state.message else message,
                if (keep(16)) state.position else position,
                if (keep(17)) state.isRestricted else isRestricted,
            )
        }
    }
}
