package unnamed

/**
 * What the player screen shows over the video: the title, the error, whether the controls and the
 * busy mark are up, the open options panel and the stream format, the track lists, the up-next
 * countdown, position and seek target, the list filter, the list mode (LIST or QUICK), the parental gate (the media
 * waiting behind it and the lock state), the overlay and navigation mode, the focused index, and
 * how the picture fills the screen (viewOption, the options panel's picture tab). Java callers
 * copy it through the static copy with a mask: a set bit i keeps field i (viewOption is kept).
 *
 * The live player (MediaUtils' player screen, whose compiled name for this class is xf5) reads
 * d error, e controlsShown, f isBusy (the options menu is up: arrows and select only close it),
 * g openPanel, h viewOption, j countdown (the up-next offer), n marker (the programme start STOP
 * seeks back to), s highlight (the parental lock), t overlay, u mode, B viewCount (how many
 * channels the multi-view can show), and the live fields after viewOption.
 */
data class PlayerUiState(
    @JvmField val label: String? = null,
    @JvmField val pendingSelection: Any? = null,
    @JvmField val item: Interval? = null,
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
    @JvmField val marker: mc4? = null,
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
    @JvmField val viewCount: Int = 0,
    @JvmField val message: String? = null,
    @JvmField val viewOption: VideoScale = VideoScale.CONTAIN,
    // The live-TV part (MediaUtils' player screen, xf5). Java callers copy
    // these with the named copy (s.copy(...)); the masked static copy keeps them.
    /** The channel playing (xf5.a). */
    @JvmField val channel: kj3? = null,
    /** The channel number typed on the remote so far, empty when none (xf5.c). */
    @JvmField val digits: String = "",
    /** The first frame of the channel has been shown (xf5.p). */
    @JvmField val playing: Boolean = false,
    /** The programme on air on the channel (xf5.q). */
    @JvmField val programme: f61? = null,
    /** A locked channel waiting behind the parental gate (xf5.r; its lock state is highlight). */
    @JvmField val pendingChannel: kj3? = null,
    /** The channel shown while stepping or typing, before it is tuned (xf5.w). */
    @JvmField val preview: e90? = null,
    /** The number of the previewed channel (xf5.x). */
    @JvmField val previewNumber: Int? = null,
    /** The programme on air on the previewed channel (xf5.y). */
    @JvmField val previewProgramme: f61? = null,
    /** The number of the channel playing, counted from 1 in list order (xf5.z). */
    @JvmField val number: Int? = null,
    /** The name of the channel played before this one, for LAST_CHANNEL (xf5.A). */
    @JvmField val previousChannel: String? = null,
    /** The video's quality as the stream reports it (xf5.C), e.g. "1080p". */
    @JvmField val quality: String? = null,
    /** The length of the item playing in seconds, null while unknown (a live stream has none). */
    @JvmField val duration: Double? = null,
    /** The end of the seekable range in seconds when it is narrower than the item (a live window). */
    @JvmField val seekLimit: DurationLimit? = null,
    /** Whether the item playing is among the favourites (SuspendTask4.toggleFavorite). */
    @JvmField val isFavorite: Boolean = false,
    /** The measured stream facts by item key, as FactsStreamer last stored them. */
    @JvmField val streamFacts: Map<String, VideoQualityInfo>? = null,
    /** The name of the channel a switch is going to (pollTask), and whether it is still loading. */
    @JvmField val channelName: String? = null,
    @JvmField val isLoading: Boolean = false,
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
            s: PlayerUiState, label: String?, pendingSelection: Any?, item: Interval?, error: ProviderError?,
            controlsShown: Boolean, isBusy: Boolean, openPanel: Any?, playbackFormat: Any?,
            tracks: List<TrackEntry>?, countdown: Any?, position: Double, seekTarget: Double?,
            filterState: Any?, marker: mc4?, category: ContentCategory?,
            secondaryActionEnabled: Boolean, sourceId: Any?, interval: Interval?,
            highlight: ParentalState?, overlay: OverlayType?, mode: ListStyle?, index: Int,
            currentChannel: Any?, currentEntry: Any?, options: List<Any?>?, gateChannel: Any?,
            counts: Map<*, *>?, viewCount: Int, message: String?, mask: Int,
        ): PlayerUiState {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return s.copy(
                label = if (keep(0)) s.label else label,
                pendingSelection = if (keep(1)) s.pendingSelection else pendingSelection,
                item = if (keep(2)) s.item else item,
                error = if (keep(3)) s.error else error,
                controlsShown = if (keep(4)) s.controlsShown else controlsShown,
                isBusy = if (keep(5)) s.isBusy else isBusy,
                openPanel = if (keep(6)) s.openPanel else openPanel,
                playbackFormat = if (keep(7)) s.playbackFormat else playbackFormat,
                tracks = if (keep(8)) s.tracks else tracks,
                countdown = if (keep(9)) s.countdown else countdown,
                position = if (keep(10)) s.position else position,
                seekTarget = if (keep(11)) s.seekTarget else seekTarget,
                filterState = if (keep(12)) s.filterState else filterState,
                marker = if (keep(13)) s.marker else marker,
                category = if (keep(14)) s.category else category,
                secondaryActionEnabled = if (keep(15)) s.secondaryActionEnabled else secondaryActionEnabled,
                sourceId = if (keep(16)) s.sourceId else sourceId,
                interval = if (keep(17)) s.interval else interval,
                highlight = if (keep(18)) s.highlight else highlight,
                overlay = if (keep(19)) s.overlay else overlay,
                mode = if (keep(20)) s.mode else mode,
                index = if (keep(21)) s.index else index,
                currentChannel = if (keep(22)) s.currentChannel else currentChannel,
                currentEntry = if (keep(23)) s.currentEntry else currentEntry,
                options = if (keep(24)) s.options else options,
                gateChannel = if (keep(25)) s.gateChannel else gateChannel,
                counts = if (keep(26)) s.counts else counts,
                viewCount = if (keep(27)) s.viewCount else viewCount,
                message = if (keep(28)) s.message else message,
            )
        }

        /** The state with the picture fill [viewOption] (the quick menu's FIT action). */
        @JvmStatic
        fun withViewOption(s: PlayerUiState, viewOption: VideoScale): PlayerUiState = s.copy(viewOption = viewOption)

        /** The same copy under the name some Java callers use. */
        @JvmStatic
        fun `copy$default`(
            s: PlayerUiState, label: String?, pendingSelection: Any?, item: Interval?, error: ProviderError?,
            controlsShown: Boolean, isBusy: Boolean, openPanel: Any?, playbackFormat: Any?,
            tracks: List<TrackEntry>?, countdown: Any?, position: Double, seekTarget: Double?,
            filterState: Any?, marker: mc4?, category: ContentCategory?,
            secondaryActionEnabled: Boolean, sourceId: Any?, interval: Interval?,
            highlight: ParentalState?, overlay: OverlayType?, mode: ListStyle?, index: Int,
            currentChannel: Any?, currentEntry: Any?, options: List<Any?>?, gateChannel: Any?,
            counts: Map<*, *>?, viewCount: Int, message: String?, mask: Int,
        ): PlayerUiState = copy(
            s, label, pendingSelection, item, error, controlsShown, isBusy, openPanel, playbackFormat,
            tracks, countdown, position, seekTarget, filterState, marker, category,
            secondaryActionEnabled, sourceId, interval, highlight, overlay, mode, index,
            currentChannel, currentEntry, options, gateChannel, counts, viewCount, message, mask,
        )
    }
}
