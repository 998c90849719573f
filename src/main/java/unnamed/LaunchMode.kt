package unnamed

import kotlinx.coroutines.CoroutineStart

/** How TaskHelpers.launch starts a coroutine (kotlinx's CoroutineStart). */
class LaunchMode private constructor(@JvmField val start: CoroutineStart) {
    companion object {
        /** Runs at once in the caller's thread up to the first suspension. */
        @JvmField
        val UNDISPATCHED = LaunchMode(CoroutineStart.UNDISPATCHED)
    }
}
