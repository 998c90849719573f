package unnamed

/** A stretch of time from [startMs] to [endMs], epoch milliseconds. */
data class TimeSpan(@JvmField val startMs: Long, @JvmField val endMs: Long) {
    val start: Long
        get() = startMs

    val end: Long
        get() = endMs
}
