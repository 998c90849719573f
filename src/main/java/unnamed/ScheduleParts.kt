package unnamed

/**
 * What ScheduleFunction's scheduling (kind 4) made of the schedule: the new [entries], the
 * viewer's [message], and the entry [kept] when a running recording was stopped.
 */
class EntryHolder(@JvmField val entries: List<*>, @JvmField val message: String?, @JvmField val kept: Identifier?)

/** Where ScheduleFunction's kind 4 leaves its whole result for the caller. */
class ResultRef {
    @JvmField var value: Any? = null
}

/**
 * The connections a schedule needs: whether it [fits] the playlist's [limit], the [peak] of
 * channels recorded at once and whether that reaches the limit ([busy]); when it does not fit,
 * how many are [needed] at the worst moment and the entries ([candidates]) recording then.
 */
class ConnectionPlan(
    @JvmField val fits: Boolean,
    @JvmField val limit: Int,
    @JvmField val peak: Int,
    @JvmField val busy: Boolean,
    @JvmField val needed: Int,
    @JvmField val candidates: List<*>?,
    @Suppress("UNUSED_PARAMETER") defaults: Int,
)
