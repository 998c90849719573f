package unnamed

/**
 * The owner whose controller ResetRunnable resets once its posted flag is cleared.
 */
class ResetOwner(@JvmField val controller: ResetController)

/** Resets what it controls; the two flags are ResetRunnable's silent and forced. */
fun interface ResetController {
    fun reset(silent: Boolean, forced: Boolean)
}
