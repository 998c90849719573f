package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * One entry of the recording schedule. Times are ISO-8601 instants as LongParser.format writes
 * them; startTime and endTime are the padded window (one minute before, five minutes after the
 * programme), programmeStart the programme's own start. status is one of ChannelQueries.STATUSES;
 * each status change stamps its own time field. reason is the failure code (ChannelQueries.REASONS),
 * filePath the .ts file written and volumePath the recordings folder it was written into.
 */
@Serializable
data class Identifier(
    @JvmField val id: String,
    @JvmField val channelId: String,
    @JvmField val channel: String,
    @JvmField val title: String,
    @JvmField val startTime: String? = null,
    @JvmField val endTime: String? = null,
    @JvmField val programmeStart: String? = null,
    @JvmField val status: String,
    @JvmField val reason: String? = null,
    @JvmField val sizeBytes: Long? = null,
    @JvmField val filePath: String? = null,
    @JvmField val volumePath: String? = null,
    @JvmField val updated: Boolean? = null,
    @JvmField val scheduledAt: String? = null,
    @JvmField val recordingAt: String? = null,
    @JvmField val doneAt: String? = null,
    @JvmField val partialAt: String? = null,
    @JvmField val failedAt: String? = null,
    @JvmField val missedAt: String? = null,
) {
    // The other names the callers read the same values under.
    @Transient @JvmField val state: String = status
    @Transient @JvmField val endsAt: String? = endTime
    @Transient @JvmField val startAt: String? = startTime
    @Transient @JvmField val endAt: String? = endTime
    @Transient @JvmField val sourceId: String = channelId
    /** The file it records into, under the name the recording's end (scanFiles) reads; empty before it has one. */
    val name: String get() = filePath ?: ""

    val start: String? get() = startTime
    val end: String? get() = endTime

    /** done, partial, failed and missed are finished; scheduled and recording are not. */
    val isFinished: Boolean get() = status == "done" || status == "partial" || status == "failed" || status == "missed"

    companion object {
        /**
         * The copy that Java callers make: a1..a13 stand for the fields from programmeStart on
         * (a1 programmeStart, a2 status, a3 reason, a4 size, a5 file path ... a13 missedAt), and a clear bit i of mask
         * takes the new value for field i, a set bit keeps the field of source.
         */
        @JvmStatic
        fun copy(
            source: Identifier,
            a1: String?,
            a2: String?,
            a3: String?,
            a4: Long?,
            a5: String?,
            a6: String?,
            a7: Boolean?,
            a8: String?,
            a9: String?,
            a10: String?,
            a11: String?,
            a12: String?,
            a13: String?,
            mask: Int,
        ): Identifier {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return Identifier(
                source.id,
                source.channelId,
                source.channel,
                source.title,
                source.startTime,
                source.endTime,
                if (keep(6)) source.programmeStart else a1,
                if (keep(7)) source.status else a2!!,
                if (keep(8)) source.reason else a3,
                if (keep(9)) source.sizeBytes else a4,
                if (keep(10)) source.filePath else a5,
                if (keep(11)) source.volumePath else a6,
                if (keep(12)) source.updated else a7,
                if (keep(13)) source.scheduledAt else a8,
                if (keep(14)) source.recordingAt else a9,
                if (keep(15)) source.doneAt else a10,
                if (keep(16)) source.partialAt else a11,
                if (keep(17)) source.failedAt else a12,
                if (keep(18)) source.missedAt else a13,
            )
        }
    }
}

/** A time field of an entry as epoch milliseconds; null when absent or not a time. */
fun String?.parse(): Long? = LongParser.parseOrNull(this)
