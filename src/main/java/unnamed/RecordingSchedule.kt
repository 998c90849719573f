package unnamed

import java.io.File

/**
 * What scheduling a programme did to the schedule: the id of the entry that records it, and the
 * finished entry under the same id that it replaced (whose local data is stale), if any.
 */
class ScheduleResult(private val id: String, private val replaced: Identifier?) {
    fun recordingId(): String = id

    fun replacedRecording(): Identifier? = replaced
}

/**
 * Puts the programme of [options] on this channel into [recordings] (changed in place): the
 * first of its entries (Programmes) not over at [now], titled by the programme or else by the
 * options' primary text. The same programme already waiting or running is kept as it is; a
 * finished entry of it (done, failed...) is replaced by a new scheduled one. Null when no entry
 * is left to record. ChannelQueries checks the times and the schedule's limit.
 */
fun ChannelInfo.schedule(options: StreamOptions, recordings: MutableList<Identifier>, now: Long): ScheduleResult? {
    val programme = options.entries.orEmpty().filterIsInstance<Programme>().firstOrNull { it.stop > now } ?: return null
    val title = programme.title.ifEmpty { options.primaryText }
    val entry = ChannelQueries.createRecording(programme.start, programme.stop, channelKey(this), this.title, title)
    val index = recordings.indexOfFirst { it.id == entry.id }
    val existing = if (index >= 0) recordings[index] else null
    if (existing != null && !existing.isFinished) return ScheduleResult(existing.id, null)
    if (existing != null) recordings.removeAt(index)
    @Suppress("UNCHECKED_CAST")
    val updated = ChannelQueries.addRecording(recordings, entry) as List<Identifier>
    recordings.clear()
    recordings.addAll(updated)
    return ScheduleResult(entry.id, existing)
}

/** Whether [path] names a file on this device (a recording's file), not a URL or nothing. */
fun isLocalFile(path: String?): Boolean {
    if (path.isNullOrBlank()) return false
    if (path.contains("://")) return false
    return File(path).isAbsolute
}
