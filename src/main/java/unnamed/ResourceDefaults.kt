package unnamed

import kotlinx.coroutines.Dispatchers

object ResourceDefaults {
    /** Dispatchers.Unconfined: runs in whatever thread resumes it. */
    @JvmField
    val DIRECT = Resource(Dispatchers.Unconfined)
}
