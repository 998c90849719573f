package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/** Where recording bookkeeping runs off the main thread. */
object WorkerContext {
    @JvmField
    val current: CoroutineContext = Dispatchers.Default
}
