package unnamed

/**
 * What the player screen shows over the video: the title, the error, whether the controls and the
 * busy mark are up, the open options panel and the stream format, the track lists, the up-next
 * countdown, position and seek target, the list filter, the list mode (LIST or QUICK), the parental gate (the media
 * waiting behind it and the lock state), the overlay and navigation mode, the focused index, and
 * how the picture fills the screen (viewOption, the options panel's picture tab). Java callers
 * copy it through the static copy with a mask: a set bit i keeps field i (viewOption is kept).
 */
data class PlayerUiState(
    @JvmField val label: String? = null,
    @JvmField val pendingSelection: Any? = null,
    @JvmField val item: Any? = null,
    @JvmField val error: ProviderError? = null,
    @JvmField val controlsShown: Boolean = false,
    @JvmField val isBusy: Boolean = false,
    @JvmField val openPanel: Any? = null,
    @JvmField val playbackFormat: Any? = null,
    @JvmField val tracks: List<TrackEntry>? = null,
    @JvmField val countdown: Any? = null,
    @JvmField val position: Double = 0.0,
    @JvmField val seekTarget: Double? = null,
    @JvmField val filterState: Any? = null,
    @JvmField val detail: Any? = null,
    @JvmField val category: ContentCategory? = null,
    @JvmField val secondaryActionEnabled: Boolean = false,
    @JvmField val sourceId: Any? = null,
    @JvmField val interval: Interval? = null,
    @JvmField val highlight: ParentalState? = null,
    @JvmField val overlay: OverlayType? = null,
    @JvmField val mode: ListStyle? = null,
    @JvmField val index: Int = 0,
    @JvmField val currentChannel: Any? = null,
    @JvmField val currentEntry: Any? = null,
    @JvmField val options: List<Any?>? = null,
    @JvmField val gateChannel: Any? = null,
    @JvmField val counts: Map<*, *>? = null,
    @JvmField val retryCount: Int = 0,
    @JvmField val message: String? = null,
    @JvmField val viewOption: VideoScale = VideoScale.CONTAIN,
) {
    /** One audio or text track of the current stream (type is Media3's C.TRACK_TYPE_*). */
    data class TrackEntry(
        @JvmField val type: Int,
        @JvmField val id: String,
        @JvmField val label: String,
        @JvmField val language: String?,
        @JvmField val selected: Boolean,
    )

    companion object {
        @JvmStatic
        fun copy(
            s: PlayerUiState, label: String?, pendingSelection: Any?, item: Any?, error: ProviderError?,
            controlsShown: Boolean, isBusy: Boolean, openPanel: Any?, playbackFormat: Any?,
            tracks: List<TrackEntry>?, countdown: Any?, position: Double, seekTarget: Double?,
            filterState: Any?, detail: Any?, category: ContentCategory?,
            secondaryActionEnabled: Boolean, sourceId: Any?, interval: Interval?,
            highlight: ParentalState?, overlay: OverlayType?, mode: ListStyle?, index: Int,
            currentChannel: Any?, currentEntry: Any?, options: List<Any?>?, gateChannel: Any?,
            counts: Map<*, *>?, retryCount: Int, message: String?, mask: Int,
        ): PlayerUiState {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return PlayerUiState(
                if (keep(0)) s.label else label,
                if (keep(1)) s.pendingSelection else pendingSelection,
                if (keep(2)) s.item else item,
                if (keep(3)) s.error else error,
                if (keep(4)) s.controlsShown else controlsShown,
                if (keep(5)) s.isBusy else isBusy,
                if (keep(6)) s.openPanel else openPanel,
                if (keep(7)) s.playbackFormat else playbackFormat,
                if (keep(8)) s.tracks else tracks,
                if (keep(9)) s.countdown else countdown,
                if (keep(10)) s.position else position,
                if (keep(11)) s.seekTarget else seekTarget,
                if (keep(12)) s.filterState else filterState,
                if (keep(13)) s.detail else detail,
                if (keep(14)) s.category else category,
                if (keep(15)) s.secondaryActionEnabled else secondaryActionEnabled,
                if (keep(16)) s.sourceId else sourceId,
                if (keep(17)) s.interval else interval,
                if (keep(18)) s.highlight else highlight,
                if (keep(19)) s.overlay else overlay,
                if (keep(20)) s.mode else mode,
                if (keep(21)) s.index else index,
                if (keep(22)) s.currentChannel else currentChannel,
                if (keep(23)) s.currentEntry else currentEntry,
                if (keep(24)) s.options else options,
                if (keep(25)) s.gateChannel else gateChannel,
                if (keep(26)) s.counts else counts,
                if (keep(27)) s.retryCount else retryCount,
                if (keep(28)) s.message else message,
                s.viewOption,
            )
        }

        /** The same copy under the name some Java callers use. */
        @JvmStatic
        fun `copy$default`(
            s: PlayerUiState, label: String?, pendingSelection: Any?, item: Any?, error: ProviderError?,
            controlsShown: Boolean, isBusy: Boolean, openPanel: Any?, playbackFormat: Any?,
            tracks: List<TrackEntry>?, countdown: Any?, position: Double, seekTarget: Double?,
            filterState: Any?, detail: Any?, category: ContentCategory?,
            secondaryActionEnabled: Boolean, sourceId: Any?, interval: Interval?,
            highlight: ParentalState?, overlay: OverlayType?, mode: ListStyle?, index: Int,
            currentChannel: Any?, currentEntry: Any?, options: List<Any?>?, gateChannel: Any?,
            counts: Map<*, *>?, retryCount: Int, message: String?, mask: Int,
        ): PlayerUiState = copy(
            s, label, pendingSelection, item, error, controlsShown, isBusy, openPanel, playbackFormat,
            tracks, countdown, position, seekTarget, filterState, detail, category,
            secondaryActionEnabled, sourceId, interval, highlight, overlay, mode, index,
            currentChannel, currentEntry, options, gateChannel, counts, retryCount, message, mask,
        )
    }
}
