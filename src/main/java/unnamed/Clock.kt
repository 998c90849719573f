package unnamed

/** A source of the current time in milliseconds. */
fun interface Clock {
    fun get(): Long

    fun now(): Long = get()

    /** The time, under the name an import's environment reads (ImportProgress). */
    fun clock(): Long = get()

    companion object {
        // Read on each call: a stored field would stay null when SystemClock is initialised first
        // (its initialisation initialises this interface, whose companion then reads it unset).
        val Default: Clock get() = SystemClock

        /** True when the parental lock holds back the channel with [key] in [group] (SyncStateUtils.isEnabledFor). */
        @JvmStatic
        fun matches(lock: ParentalState, key: String, group: String?): Boolean =
            SyncStateUtils.isEnabledFor(lock, key, group)
    }
}

/** Wall-clock time, as System.currentTimeMillis gives it. */
object SystemClock : Clock {
    override fun get(): Long = System.currentTimeMillis()
}

/** The current time, as StreamSourceResolver reads it (cache.clock()). */
operator fun Clock.invoke(): Long = get()
