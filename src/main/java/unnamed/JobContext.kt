package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

/** A coroutine context as Java callers read it: get hands back the element as a HasKey. */
class JobContext(@JvmField val context: CoroutineContext) {
    /** The element under key, a Resource when it is the dispatcher; null when absent. */
    @Suppress("UNCHECKED_CAST")
    fun get(key: CoroutineContext.Key<*>): HasKey? {
        val element = context[key as CoroutineContext.Key<CoroutineContext.Element>] ?: return null
        return if (element is CoroutineDispatcher) Resource(element) else HasKey(element)
    }
}
