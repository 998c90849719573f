package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.NonCancellable

/**
 * NonCancellable under the name the merged code reads it by (g43.k): the reports that end a
 * recording download run in it, so they also run after the download was cancelled.
 */
object g43 {
    @JvmField
    val k: CoroutineContext = NonCancellable
}
