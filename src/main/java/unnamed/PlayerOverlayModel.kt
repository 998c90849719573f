package unnamed

import androidx.media3.common.Format
import androidx.media3.common.MimeTypes
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/*
 * The player overlay's state model (PlayerUiKt.playerOverlay and its panels): what is playing,
 * where playback stands, the guide's programmes, the tracks on offer and the open panel.
 */

/**
 * What the player overlay shows. Times are in seconds: [position] the playback position,
 * [displayPosition] a position being scrubbed to (shown instead of [position] while set),
 * [duration] a VOD item's length, [seekRange] the seekable window of a live stream. [favourite]
 * null hides the star chip; [episodeIndex] is the next episode's index in the queue. [host]
 * takes the overlay's own changes (visibility, open panel, scrubbing).
 */
data class PlayerOverlayState(
    @JvmField val channel: OverlayItem,
    @JvmField val title: String? = null,
    @JvmField val live: Boolean = false,
    @JvmField val overlayVisible: Boolean = true,
    @JvmField val openPanel: PanelKind? = null,
    @JvmField val seekRange: SeekRange? = null,
    @JvmField val position: Double = 0.0,
    @JvmField val displayPosition: Double? = null,
    @JvmField val duration: Double? = null,
    @JvmField val latencyMode: LatencyMode? = null,
    @JvmField val favourite: Boolean? = null,
    @JvmField val guide: GuideInfo? = null,
    @JvmField val episodeIndex: Int? = null,
    @JvmField val fit: VideoScale = VideoScale.CONTAIN,
    @JvmField val host: OverlayHost? = null,
)

/** Where the overlay's own changes go (PlayerController keeps the overlay state). */
interface OverlayHost {
    /** Shows the overlay again (any key while it is hidden) or hides it. */
    fun setOverlayVisible(visible: Boolean)

    /** Opens [panel], or closes the open one with null. */
    fun openPanel(panel: PanelKind?)

    /** Moves the shown position by [seconds] while scrubbing; the player seeks on [commitScrub]. */
    fun scrubBy(seconds: Double)

    /** Seeks the player to the scrubbed position. */
    fun commitScrub()
}

/** The player's tracks and transport flags; track ids are PlaybackController2.trackName's. */
data class TrackState(
    @JvmField val paused: Boolean = false,
    @JvmField val loading: Boolean = false,
    @JvmField val preparing: Boolean = false,
    @JvmField val ended: Boolean = false,
    @JvmField val audioTracks: List<AudioTrack> = emptyList(),
    @JvmField val textTracks: List<TextTrack> = emptyList(),
    @JvmField val selectedAudio: String? = null,
    @JvmField val selectedText: String? = null,
    @JvmField val videoFormat: Format? = null,
)

/** One audio track on offer. */
data class AudioTrack(@JvmField val id: String, @JvmField val label: String?, @JvmField val language: String?)

/** A playable item as the overlay shows it: a live channel, a film or an episode of a series. */
data class OverlayItem(
    @JvmField val key: String,
    @JvmField val title: String,
    @JvmField val displayName: String? = null,
    @JvmField val seriesName: String? = null,
    @JvmField val group: String? = null,
    @JvmField val logoUrl: String? = null,
    @JvmField val url: String? = null,
    @JvmField val episodes: List<Episode> = emptyList(),
)

/** The key an item's preferences and favourites are stored under. */
object ChannelFormat {
    @JvmStatic
    fun key(channel: OverlayItem): String = channel.key.ifEmpty { channel.url ?: channel.title }
}

/** The seekable window of a live stream, in seconds from its start. */
data class SeekRange(@JvmField val start: Double, @JvmField val end: Double)

/**
 * How far behind the live edge the player holds a live stream; [marginSeconds] is the distance
 * that still counts as live.
 */
enum class LatencyMode(@JvmField val marginSeconds: Byte) {
    LOW(4),
    NORMAL(8),
    SAFE(16);

    companion object {
        @JvmField val ALL: ModeList = ModeList(values().toList())
    }
}

/** The latency modes, in order. */
class ModeList(private val modes: List<LatencyMode>) : List<LatencyMode> by modes

/** Walks a ModeList from [start]. */
class ModeIterator(private val modes: ModeList, start: Byte) : Iterator<LatencyMode> {
    private var index = start.toInt()

    override fun hasNext(): Boolean = index < modes.size

    override fun next(): LatencyMode {
        if (!hasNext()) throw NoSuchElementException()
        return modes[index++]
    }
}

/** The guide's programme now on and the one after it. */
data class GuideInfo(@JvmField val current: Programme?, @JvmField val next: Programme?)

/** The video facts chip: resolution class, codec and frame rate of the playing format. */
object FormatText {
    /** Resolution classes by minimum height: 4K, 1440p, 1080p, 720p, then SD. */
    @JvmField val LABELS: List<String> = listOf("4K", "1440p", "1080p", "720p", "SD")
    private val HEIGHTS = intArrayOf(2000, 1400, 1000, 700, 0)

    /** E.g. "1080p · H.264 · 50 fps"; null without a format. */
    @JvmStatic
    fun describe(format: Format?): String? {
        if (format == null) return null
        val parts = ArrayList<String>()
        val height = minOf(format.height, format.width).takeIf { it > 0 } ?: format.height
        if (height > 0) {
            parts.add(LABELS[HEIGHTS.indexOfFirst { height >= it }])
        }
        val codec = when (format.sampleMimeType) {
            MimeTypes.VIDEO_H264 -> "H.264"
            MimeTypes.VIDEO_H265 -> "HEVC"
            MimeTypes.VIDEO_AV1 -> "AV1"
            MimeTypes.VIDEO_VP9 -> "VP9"
            MimeTypes.VIDEO_MPEG2 -> "MPEG-2"
            else -> null
        }
        if (codec != null) parts.add(codec)
        if (format.frameRate > 0f) parts.add("${Math.round(format.frameRate)} fps")
        return if (parts.isEmpty()) null else parts.joinToString(" \u00b7 ")
    }
}

/** collectionSizeOrDefault under the player UI's name. */
object Iterables {
    @JvmStatic
    fun sizeOrDefault(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}

/** joinToString and take under the player UI's names. */
object Joining {
    /** Bits 2, 4, 8 and 16 of [mask] leave prefix, postfix, limit and truncation at their defaults. */
    @JvmStatic
    fun join(items: Iterable<*>, separator: CharSequence, prefix: CharSequence?, postfix: CharSequence?, truncated: CharSequence?, mask: Int): String =
        items.joinToString(
            separator,
            if (mask and 2 != 0 || prefix == null) "" else prefix,
            if (mask and 4 != 0 || postfix == null) "" else postfix,
            -1,
            if (mask and 16 != 0 || truncated == null) "..." else truncated,
        )

    @JvmStatic
    fun take(items: Iterable<*>, count: Int): List<*> = items.take(count)
}

/** Wall-clock and remaining-time labels of the guide bar. */
object TimeText {
    @JvmField val FORMATTER = TimeFormatter()

    /** "HH:mm" of an epoch time in ms, in the device's zone. */
    @JvmStatic
    fun clock(epochMs: Long): String = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(epochMs))

    /** "1h 5min" for a time in ms; null under a minute. */
    @JvmStatic
    fun remaining(ms: Double): String? = TimeFormatter.formatDuration(ms)
}

/**
 * The remembered track choices of an item ([audio], [text], from the track preferences under the
 * series' key or the item's) and the episodes either side of it in its series.
 */
data class TrackChoice(
    @JvmField val audio: AudioPreference?,
    @JvmField val text: TextPreference?,
    @JvmField val previous: Episode?,
    @JvmField val next: Episode?,
)

/** Durations and track choices of the VOD bar and the transport. */
object TrackText {
    /** "m:ss" or "h:mm:ss" of [seconds] (negative counts as 0). */
    @JvmStatic
    fun formatDuration(seconds: Double): String {
        val total = if (seconds.isNaN()) 0L else Math.max(0L, Math.round(seconds))
        val hours = total / 3600
        val minutes = total % 3600 / 60
        val secs = total % 60
        return if (hours > 0) String.format(Locale.ROOT, "%d:%02d:%02d", hours, minutes, secs)
        else String.format(Locale.ROOT, "%d:%02d", minutes, secs)
    }

    @JvmStatic
    fun chooseTracks(channelKey: String, episodes: List<Episode>, seriesKey: String?, settings: TrackPreferenceStore): TrackChoice {
        val key = seriesKey ?: channelKey
        val index = if (seriesKey == null) -1 else episodes.indexOfFirst { it.url == seriesKey }
        return TrackChoice(
            settings.audio[key],
            settings.text[key],
            if (index > 0) episodes[index - 1] else null,
            if (index >= 0 && index + 1 < episodes.size) episodes[index + 1] else null,
        )
    }
}

/** A detail sheet over the player: a title, body, optional note and the options to pick. */
data class DetailSheet(
    @JvmField val title: String,
    @JvmField val body: String,
    @JvmField val note: String?,
    @JvmField val options: ArrayList<DetailOption>,
)

/** One option of a detail sheet; picking it hands [value] to the sheet's handler. */
data class DetailOption(@JvmField val label: String, @JvmField val selected: Boolean, @JvmField val value: Any?)

/** The button decorations under the player UI's name. */
object Emphasis {
    @JvmField val NONE: ButtonDecoration = ButtonDecoration.NONE
}
