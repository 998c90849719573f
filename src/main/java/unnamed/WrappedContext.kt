package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

/**
 * A coroutine context that hands on to [context]; a context derived from it whose dispatcher is no
 * longer the WrappedResource it held ends that resource's unconfined phase.
 */
class WrappedContext(private val context: CoroutineContext) : CoroutineContext {
    constructor(context: JobContext) : this(context.context)

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? = context[key]

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R = context.fold(initial, operation)

    override fun plus(context: CoroutineContext): CoroutineContext = derive(this.context + context)

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext = derive(context.minusKey(key))

    private fun derive(next: CoroutineContext): WrappedContext {
        val old = context[CoroutineDispatcher]
        if (old is WrappedResource && old != next[CoroutineDispatcher]) {
            old.unconfined = false
        }
        return WrappedContext(next)
    }

    override fun equals(other: Any?): Boolean = other is WrappedContext && other.context == context

    override fun hashCode(): Int = context.hashCode()

    override fun toString(): String = "WrappedContext(context=$context)"
}
