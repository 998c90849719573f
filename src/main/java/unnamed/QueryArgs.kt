package unnamed

/**
 * A recording outcome as ChannelQuery's third mode stores it in the schedule: [source] names the
 * recording by the id the schedule keys it by, and [tag] is the reason written with the status.
 */
class QueryArgs(@JvmField val source: RecordingName, @JvmField val tag: String?) {
    constructor(recording: Identifier, tag: String?) : this(RecordingName(recording.id), tag)
}

/** A recording as the schedule names it (Identifier.id). */
class RecordingName(@JvmField val name: String)
