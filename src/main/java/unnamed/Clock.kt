package unnamed

/** A source of the current time in milliseconds. */
fun interface Clock {
    fun get(): Long

    fun now(): Long = get()

    companion object {
        val Default: Clock = SystemClock
    }
}

/** Wall-clock time, as System.currentTimeMillis gives it. */
object SystemClock : Clock {
    override fun get(): Long = System.currentTimeMillis()
}
