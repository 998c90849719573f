package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ModeDispatchingMapper(delegate: FlowCollector<Nothing>, kind: Byte) : FlowCollector<Any?> {
    /** The downstream collector, of any element type (FlowWrapper hands on its FlowCollector<T>). */
    @Suppress("UNCHECKED_CAST")
    private val delegate: FlowCollector<Any?> = delegate as FlowCollector<Any?>

    /** The mode, matched against its int cases. */
    private val mode: Int = kind.toInt()

    /**
     * The browse argument is ignored; this constructor always selects mode 2.
     */
    constructor(delegate: FlowCollector<Any?>, browse: BrowseViewModel) : this(delegate, 2)
    /** The frame's re-entry (DelegatingSuspendContinuation, ResultContinuation3): the value handed on as [emit] does. */
    suspend fun map(v: Any?) = emit(v)

    /**
     * Modes outside 0 to 6 fall to the last branch, which treats the value as a PlayerState.
     */
    override suspend fun emit(v: Any?) { when (mode) {
        0 -> delegate.emit((v as GuideSnapshot).generation)
        1 -> delegate.emit((v as GuideSnapshot).generation)
        2 -> {
            // Error, retry and pending-action fields are cleared before downstream sees the state.
            val s = (v as PlayerState).copy(errorMessage = null, retryAfter = null, pendingAction = null)
            delegate.emit(s)
        }
        // Null reasons are dropped rather than emitted.
        3 -> { val r = (v as FailureReason).reason; if (r != null) delegate.emit(r) }
        4 -> { if (v != null) delegate.emit(v) }
        5 -> delegate.emit((v as TimestampHolder).timestamp)
        6 -> delegate.emit((v as PlayerState).listing)
        else -> {
            val s = v as PlayerState
            // The flag is true when first is set or nothing is pending.
            delegate.emit(SourceDecision(s.source, s.first, s.first != null || !s.pending))
        }
    } }
}
