package unnamed

/**
 * What the guide grid shows: the clock [nowMs] and the window [offsetMs] from it, the channel
 * groups, the channel and row counts, the row that holds the playing channel, a [focusToken]
 * raised on every rebuild of the rows, the open programme details, the lock rules, the view
 * options, why the grid is empty (null when it has programmes) and the channel whose preview waits
 * for the focus to settle (updatingChannelId); for the guide screen (GuideContent) also the focused
 * cell, a description shown instead of the programme's, the favourites, whether catch-up is offered
 * and the picked group's index. The screen reads the fields, the view model the names beside them.
 */
class GuideState(
    @JvmField val nowMs: Long,
    @JvmField val offsetMs: Long,
    @JvmField val groups: List<ChannelRef>,
    @JvmField val channelCount: Int,
    @JvmField val rowCount: Int,
    @JvmField val initialRow: Int?,
    @JvmField val focusToken: Int,
    @JvmField val detailChannel: ChannelInfo?,
    @JvmField val detailProgramme: Programme?,
    @JvmField val detailOpen: Boolean,
    @JvmField val restrictions: Restrictions,
    @JvmField val viewOptions: ViewOptions,
    @JvmField val status: GuideStatus?,
    @JvmField val updatingChannelId: String? = null,
    @JvmField val focused: FocusedCell? = null,
    @JvmField val descriptionOverride: String? = null,
    @JvmField val favourites: Favorites = Favorites(emptyList()),
    @JvmField val catchup: Boolean = true,
    @JvmField val groupIndex: Int = 0,
) {
    /** Whether the details show a live preview of the focused channel (ViewOptions). */
    @JvmField val previewMode: Boolean = viewOptions.previewMode

    val now: Long get() = nowMs
    val offset: Long get() = offsetMs
    val visibleCount: Int get() = rowCount
    val focusedIndex: Int? get() = initialRow
    val generation: Int get() = focusToken

    fun copy(
        now: Long = nowMs,
        offset: Long = offsetMs,
        groups: List<ChannelRef> = this.groups,
        channelCount: Int = this.channelCount,
        visibleCount: Int = rowCount,
        focusedIndex: Int? = initialRow,
        generation: Int = focusToken,
        detailChannel: ChannelInfo? = this.detailChannel,
        detailProgramme: Programme? = this.detailProgramme,
        detailOpen: Boolean = this.detailOpen,
        restrictions: Restrictions = this.restrictions,
        viewOptions: ViewOptions = this.viewOptions,
        status: GuideStatus? = this.status,
        updatingChannelId: String? = this.updatingChannelId,
        focused: FocusedCell? = this.focused,
        descriptionOverride: String? = this.descriptionOverride,
        favourites: Favorites = this.favourites,
        catchup: Boolean = this.catchup,
        groupIndex: Int = this.groupIndex,
    ): GuideState = GuideState(
        now, offset, groups, channelCount, visibleCount, focusedIndex, generation, detailChannel,
        detailProgramme, detailOpen, restrictions, viewOptions, status, updatingChannelId, focused,
        descriptionOverride, favourites, catchup, groupIndex
    )

    /** The six hours shown, from the half hour at or before now plus the offset. */
    fun timeWindow(): TimeSpan {
        val start = (nowMs + offsetMs) / HALF_HOUR * HALF_HOUR
        return TimeSpan(start, start + WINDOW_LENGTH)
    }

    /** The window under the name the guide screen reads. */
    fun window(): TimeSpan = timeWindow()

    private fun fields(): List<Any?> = listOf(
        nowMs, offsetMs, groups, channelCount, rowCount, initialRow, focusToken, detailChannel,
        detailProgramme, detailOpen, restrictions, viewOptions, status, updatingChannelId, focused,
        descriptionOverride, favourites.order, catchup, groupIndex
    )

    override fun equals(other: Any?): Boolean = other is GuideState && other.fields() == fields()

    override fun hashCode(): Int = fields().hashCode()

    override fun toString(): String =
        "GuideState(nowMs=$nowMs, offsetMs=$offsetMs, groups=$groups, channelCount=$channelCount, " +
            "rowCount=$rowCount, initialRow=$initialRow, focusToken=$focusToken, detailChannel=$detailChannel, " +
            "detailProgramme=$detailProgramme, detailOpen=$detailOpen, restrictions=$restrictions, " +
            "viewOptions=$viewOptions, status=$status, updatingChannelId=$updatingChannelId, focused=$focused, " +
            "groupIndex=$groupIndex)"

    companion object {
        private const val HALF_HOUR = 1_800_000L
        const val WINDOW_LENGTH = 6 * 3_600_000L

        /**
         * copy for Java callers: each field whose bit (1 shl its place) is set in [mask] keeps
         * the value of [state]; the others take the value given. The status and the fields after it are always kept.
         */
        @JvmStatic
        fun copy(
            state: GuideState,
            now: Long,
            offset: Long,
            groups: List<ChannelRef>?,
            channelCount: Int,
            visibleCount: Int,
            focusedIndex: Int?,
            generation: Int,
            detailChannel: ChannelInfo?,
            detailProgramme: Programme?,
            detailOpen: Boolean?,
            restrictions: Restrictions?,
            viewOptions: ViewOptions?,
            mask: Int
        ): GuideState {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return GuideState(
                if (keep(0)) state.nowMs else now,
                if (keep(1)) state.offsetMs else offset,
                if (keep(2) || groups == null) state.groups else groups,
                if (keep(3)) state.channelCount else channelCount,
                if (keep(4)) state.rowCount else visibleCount,
                if (keep(5)) state.initialRow else focusedIndex,
                if (keep(6)) state.focusToken else generation,
                if (keep(7)) state.detailChannel else detailChannel,
                if (keep(8)) state.detailProgramme else detailProgramme,
                if (keep(9) || detailOpen == null) state.detailOpen else detailOpen,
                if (keep(10) || restrictions == null) state.restrictions else restrictions,
                if (keep(11) || viewOptions == null) state.viewOptions else viewOptions,
                state.status,
                state.updatingChannelId,
                state.focused,
                state.descriptionOverride,
                state.favourites,
                state.catchup,
                state.groupIndex,
            )
        }
    }
}
