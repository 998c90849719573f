package unnamed

/** A stretch of time from [start] to [end], epoch milliseconds. */
data class TimeSpan(val start: Long, val end: Long)
