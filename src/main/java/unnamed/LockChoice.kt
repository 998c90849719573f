package unnamed

/**
 * The parental lock a restore ends with: [lock] is the imported lock to store (null when the
 * stored one stays), [keptCurrent] is true when the stored lock was on and wins.
 */
data class LockChoice(val lock: ParentalState?, val keptCurrent: Boolean)
