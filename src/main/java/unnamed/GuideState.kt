package unnamed

/**
 * What the guide grid shows: the clock [now] and the window [offset] from it, the channel groups,
 * the row counts, the row that holds the playing channel, a [generation] raised on every rebuild
 * of the rows, the open programme details, the lock rules, the view options and why the grid is
 * empty (null when it has programmes).
 */
data class GuideState(
    val now: Long,
    val offset: Long,
    val groups: List<ChannelRef>,
    val channelCount: Int,
    val visibleCount: Int,
    val focusedIndex: Int?,
    val generation: Int,
    val detailChannel: ChannelInfo?,
    val detailProgramme: Programme?,
    val detailOpen: Boolean,
    val restrictions: Restrictions,
    val viewOptions: ViewOptions,
    val status: GuideStatus?,
) {
    // The names the guide screen reads.
    val nowMs: Long get() = now
    val offsetMs: Long get() = offset
    val rowCount: Int get() = visibleCount
    val initialRow: Int? get() = focusedIndex
    val focusToken: Int get() = generation

    /** The three hours shown, from the half hour at or before now plus the offset. */
    fun timeWindow(): TimeSpan {
        val start = (now + offset) / HALF_HOUR * HALF_HOUR
        return TimeSpan(start, start + WINDOW_LENGTH)
    }

    companion object {
        private const val HALF_HOUR = 1_800_000L
        const val WINDOW_LENGTH = 3 * 3_600_000L

        /**
         * copy for Java callers: each field whose bit (1 shl its place) is set in [mask] keeps
         * the value of [state]; the others take the value given.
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
                if (keep(0)) state.now else now,
                if (keep(1)) state.offset else offset,
                if (keep(2) || groups == null) state.groups else groups,
                if (keep(3)) state.channelCount else channelCount,
                if (keep(4)) state.visibleCount else visibleCount,
                if (keep(5)) state.focusedIndex else focusedIndex,
                if (keep(6)) state.generation else generation,
                if (keep(7)) state.detailChannel else detailChannel,
                if (keep(8)) state.detailProgramme else detailProgramme,
                if (keep(9) || detailOpen == null) state.detailOpen else detailOpen,
                if (keep(10) || restrictions == null) state.restrictions else restrictions,
                if (keep(11) || viewOptions == null) state.viewOptions else viewOptions,
                state.status
            )
        }
    }
}
