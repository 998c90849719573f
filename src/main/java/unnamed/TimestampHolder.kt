package unnamed

/** A value that carries when it was taken; ModeDispatchingMapper's mode 5 hands the time on. */
interface TimestampHolder {
    val timestamp: Long
}
