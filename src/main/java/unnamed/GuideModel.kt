package unnamed

import androidx.compose.ui.layout.ContentScale
import java.time.Instant
import java.time.ZoneId
import java.util.Locale

/*
 * What the guide screen (GuideContent) shows: the cells of a row, the focused cell, the summary of
 * a programme and the actions on it, and the rules for the preview beside the details.
 */

/**
 * One cell of a guide row: a programme ([epg]) or a gap between programmes (no epg), placed on
 * the row's timeline: [offset] and [length] count 240 units an hour from the window's start.
 */
class ProgrammeEntry(
    @JvmField val startMs: Long,
    @JvmField val endMs: Long,
    @JvmField val epg: EpgProgramme?,
    @JvmField val isCurrent: Boolean,
    @JvmField val offset: Double,
    @JvmField val length: Double,
    /** Whether the programme began before the window (the block then starts at the window's edge). */
    @JvmField val continues: Boolean = false,
) {
    @JvmField val isGap: Boolean = epg == null

    /** The block's title: the programme's, or for a gap the note that nothing is known. */
    @JvmField val title: String = epg?.title ?: Localizer.translate("No information", null)

    override fun equals(other: Any?): Boolean = other is ProgrammeEntry && other.startMs == startMs &&
        other.endMs == endMs && other.epg == epg && other.isCurrent == isCurrent && other.offset == offset &&
        other.length == length

    override fun hashCode(): Int = ((startMs.hashCode() * 31 + endMs.hashCode()) * 31 + (epg?.hashCode() ?: 0)) * 31 +
        isCurrent.hashCode()

    override fun toString(): String = "ProgrammeEntry(${epg?.title ?: "gap"}, $startMs-$endMs)"

    companion object {
        /** Timeline units per hour. */
        const val UNITS_PER_HOUR = 240.0

        /** The cell from [start] to [end] on a timeline that starts at [windowStart]. */
        @JvmStatic
        fun of(windowStart: Long, start: Long, end: Long, programme: Programme?, now: Long): ProgrammeEntry = ProgrammeEntry(
            start, end, programme?.let { EpgProgramme(it) }, now in start until end,
            (start - windowStart) / 3_600_000.0 * UNITS_PER_HOUR, (end - start) / 3_600_000.0 * UNITS_PER_HOUR,
        )
    }
}

/**
 * Adds the cell from [start] to [end] to [entries], clipped to [window]; an empty cell is left
 * out. The cell is current when [now] falls in its whole span, not only the shown part.
 */
fun addEntry(window: TimeSpan, entries: MutableList<ProgrammeEntry>, now: Long, start: Long, end: Long, programme: Programme?) {
    val from = maxOf(start, window.start)
    val to = minOf(end, window.end)
    if (to <= from) return
    val entry = ProgrammeEntry.of(window.start, from, to, programme, now)
    entries.add(ProgrammeEntry(entry.startMs, entry.endMs, entry.epg, now in start until end, entry.offset, entry.length, start < from))
}

/** A programme of the imported guide as the guide screen reads it. */
data class EpgProgramme(@JvmField val programme: Programme) {
    @JvmField val startMs: Long = programme.start
    @JvmField val endMs: Long = programme.stop
    @JvmField val title: String = programme.title
    @JvmField val description: String = programme.description
}

/** The cell that has the focus: its channel, its programme and where it stands (row and column). */
data class FocusedCell(
    @JvmField val channel: ChannelInfo,
    @JvmField val programme: ProgrammeEntry,
    @JvmField val row: Int,
    @JvmField val column: Int,
)

/** Where a programme stands against the clock. */
enum class AiringState { LIVE, UPCOMING, ENDED }

/** What the details show of the focused programme; [empty] when it has no guide data. */
data class ProgrammeSummary(
    @JvmField val state: AiringState,
    @JvmField val badge: String,
    @JvmField val title: String,
    @JvmField val timeRange: String,
    @JvmField val duration: String?,
    @JvmField val remaining: String?,
    @JvmField val progress: Double?,
    @JvmField val description: String,
    @JvmField val empty: Boolean,
)

/** What a button of the details does. */
enum class ActionKind { WATCH, WATCH_CHANNEL, RECORD, SCHEDULE, CANCEL_RECORDING, FAVOURITE, CATCHUP }

/** One button of the details: its action, label and icon; [primary] for the first, [active] when it is on. */
data class ActionItem(
    @JvmField val kind: ActionKind,
    @JvmField val label: String,
    @JvmField val icon: String,
    @JvmField val primary: Boolean,
    @JvmField val active: Boolean,
)

/** A value that is there from the start, as the guide's compiled code reads its helpers' caches. */
private class Resolved(override val value: Any?) : LazyValue {
    override fun isInitialized(): Boolean = true
}

/** The recording schedule's keys and statuses as the guide reads them. */
object Recordings {
    /** Every status a scheduled recording can have (ChannelQueries.STATUSES). */
    @JvmField val ALL: List<String> = ChannelQueries.STATUSES

    /** The id a recording of the programme starting at [startMs] on [channelKey] has. */
    @JvmStatic
    fun keyFor(startMs: Long, channelKey: String): String = ChannelQueries.recordingId(startMs, channelKey)

    /** Whether [recording] is over or never ran (neither scheduled nor recording). */
    @JvmStatic
    fun isInactive(recording: Identifier): Boolean = recording.status != "scheduled" && recording.status != "recording"
}

/** Whether a channel offers catch-up (its playlist gives it days of archive). */
object Catchup {
    @JvmField val CACHE: LazyValue = Resolved(this)

    /** Catch-up is offered when the guide allows it and the channel keeps [days] (> 0) of archive. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun isAvailable(enabled: Boolean, channelKey: String, days: Int?): Boolean = enabled && days != null && days > 0
}

/** The line about the tracks of what plays: the audio track chosen and how many subtitle tracks there are. */
object TrackLabels {
    @JvmField val ALL: List<String> = listOf("audio", "subtitles")

    @JvmStatic
    fun describe(state: PlayerState2): String? {
        val parts = ArrayList<String>()
        val audio = state.audioTracks.orEmpty().filterIsInstance<AudioTrackInfo>()
        if (audio.size > 1) {
            val chosen = audio.firstOrNull { it.id == state.selectedAudio } ?: audio.first()
            parts.add(SettingsPanel.trackLabel(chosen.language, chosen.label))
        }
        val text = state.textTracks.orEmpty()
        if (text.isNotEmpty()) {
            parts.add(Localizer.plural(text.size, "{n} subtitle track", "{n} subtitle tracks", mapOf("n" to text.size)))
        }
        return if (parts.isEmpty()) null else parts.joinToString(" \u00b7 ")
    }
}

/** What the preview beside the details shows. */
enum class PreviewDecision {
    /** No channel is focused. */
    EMPTY,
    /** The viewer turned previews off. */
    DISABLED,
    /** The focused channel plays (or is starting). */
    LIVE,
    /** The focused channel was asked for and could not be played. */
    FAILED,
    /** Another channel plays, or none: OK starts this one. */
    IDLE,
    /** As IDLE, and the channel keeps an archive to watch from. */
    CATCHUP,
}

object PreviewRules {
    @JvmField val ALL: Set<PreviewDecision> = PreviewDecision.entries.toSet()

    @JvmStatic
    fun decide(
        key: String?,
        playingKey: String?,
        busy: Boolean,
        failed: Boolean,
        catchupAvailable: Boolean,
        previewMode: Boolean,
    ): PreviewDecision = when {
        key == null -> PreviewDecision.EMPTY
        !previewMode -> PreviewDecision.DISABLED
        key == playingKey && failed -> PreviewDecision.FAILED
        key == playingKey && busy -> PreviewDecision.LIVE
        catchupAvailable -> PreviewDecision.CATCHUP
        else -> PreviewDecision.IDLE
    }
}

/** How a channel's name begins: a letter, a digit or anything else; it picks the logo tile's colour. */
enum class NameKind { LETTER, DIGIT, OTHER }

/** The colours of the logo tiles, one for each NameKind in its order. */
class LogoTheme(@JvmField val color: Long) {
    companion object {
        @JvmField
        val ALL: List<LogoTheme> = listOf(
            LogoTheme(Palette.packed(0xFF2B3A55)),
            LogoTheme(Palette.packed(0xFF3A2B55)),
            LogoTheme(Palette.packed(0xFF2B5548)),
        )
    }
}

/** The English day names, Monday first (java.time's order), translated where they are shown. */
object GuideDefaults {
    @JvmField
    val DAY_NAMES: List<String> = listOf("Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday")
}

/** Clock times and lengths as the guide writes them. */
object TimeFormat {
    @JvmField val CACHE: LazyValue = Resolved(this)

    /** [ms] as a 24-hour clock time in [zone], "20:05". */
    @JvmStatic
    fun clock(ms: Long, zone: ZoneId): String {
        val time = Instant.ofEpochMilli(ms).atZone(zone)
        return String.format(Locale.ROOT, "%02d:%02d", time.hour, time.minute)
    }

    /** A length of [ms] milliseconds: "45 min", "2 h", "1 h 30 min". */
    @JvmStatic
    fun duration(ms: Double): String {
        val minutes = Math.round(ms / 60_000.0).toInt().coerceAtLeast(0)
        val hours = minutes / 60
        val rest = minutes % 60
        return when {
            hours == 0 -> Localizer.translate("{n} min", mapOf("n" to rest))
            rest == 0 -> Localizer.translate("{h} h", mapOf("h" to hours))
            else -> Localizer.translate("{h} h {n} min", mapOf("h" to hours, "n" to rest))
        }
    }
}

/** A mark of the time ruler: its time, its place on the timeline (240 units an hour), its label; [onHour] on the hour. */
data class TimeTick(
    @JvmField val time: Long,
    @JvmField val offset: Double,
    @JvmField val label: String,
    @JvmField val onHour: Boolean,
)

/** How an image fills its box. */
enum class ImageScale(@JvmField val contentScale: ContentScale) {
    FIT(ContentScale.Fit),
    CROP(ContentScale.Crop),
    FILL(ContentScale.FillBounds),
}
