package unnamed

/** A flag that one side raises once a point is reached and the other side reads afterwards. */
class ReachedFlag {
    @Volatile
    @JvmField
    var reached: Boolean = false
}
