package unnamed

import kotlin.coroutines.CoroutineContext

/** One element of a coroutine context (see JobContext.get). */
open class HasKey(@JvmField val element: CoroutineContext.Element) {
    override fun equals(other: Any?): Boolean = other is HasKey && other.element == element

    override fun hashCode(): Int = element.hashCode()

    override fun toString(): String = element.toString()
}
