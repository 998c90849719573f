package unnamed

// The updates RecordingCacheCoordinator makes to the recording schedule. Each takes the stored
// list and gives the new one; times are the coordinator's clock.

/**
 * Marks the entry failed before it started: with the reason of a StreamLookupException, or by
 * code, 1 when the stream lookup failed otherwise ("no_connection"), 2 when the stream address is
 * not a usable URL ("provider_refused").
 */
class ExportFileTask private constructor(
    private val entry: Identifier,
    private val coordinator: RecordingCacheCoordinator,
    private val reason: String,
) : ValueMapper {
    constructor(entry: Identifier, coordinator: RecordingCacheCoordinator, error: StreamLookupException) :
        this(entry, coordinator, error.reason)

    constructor(entry: Identifier, coordinator: RecordingCacheCoordinator, code: Int) :
        this(entry, coordinator, if (code == 2) "provider_refused" else "no_connection")

    override fun apply(value: Any?): Any? =
        ChannelQueries.updateRecording(value as List<*>, entry.id, "failed", coordinator.clock.get(), reason, null, null, null, 224)
}

/** Marks the entry failed: its channel is gone (no stream), or else no drive is there to write to. */
class StreamUnavailableUpdate(
    private val entry: Identifier,
    private val coordinator: RecordingCacheCoordinator,
    private val stream: StreamInfo?,
    private val mode: Int,
) : ValueMapper {
    override fun apply(value: Any?): Any? {
        val reason = if (stream == null) "channel_gone" else "no_drive"
        return ChannelQueries.updateRecording(value as List<*>, entry.id, "failed", coordinator.clock.get(), reason, null, null, null, 224)
    }
}

/** Writes a planner failure: the given status (partial, missed or failed), its reason and the size written. */
class FailureUpdate(
    private val failure: RecordingFailure,
    private val state: String,
    private val now: Long,
    private val size: Long?,
    private val mode: Int,
) : ValueMapper {
    override fun apply(value: Any?): Any? =
        ChannelQueries.updateRecording(value as List<*>, failure.recording().id, state, now, failure.reason(), size, null, null, 192)
}
