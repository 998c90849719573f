package unnamed

/**
 * What the scheme cache remembers for a host whose https URL failed while http worked
 * (app.fenrivan.domain.net.SchemeRecord): [since] the first such failure, [probedAt] the last
 * time it was recorded. The http URL goes first for 7 days after [probedAt].
 */
data class SchemeRecord(@JvmField val since: Long, @JvmField val probedAt: Long) {
    /** The time the 7-day window is counted from. */
    val storedAt: Long
        get() = probedAt
}
