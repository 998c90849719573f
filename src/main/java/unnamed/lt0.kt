package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Dispatchers.IO under the name the merged code reads it by (lt0.l). */
object lt0 {
    @JvmField
    val l: CoroutineDispatcher = Dispatchers.IO
}
