package unnamed

import kotlinx.coroutines.sync.Mutex

/** A coroutine Mutex under the name LiveViewModel uses for its page loads. */
class PageLock : Mutex by Mutex()
