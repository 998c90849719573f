package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/** The client a LazyClientContext block runs with, kept in the coroutine context (Room's ConnectionElement). */
class ClientContextElement(@JvmField val client: ClientHandle) : AbstractCoroutineContextElement(KEY) {
    companion object {
        @JvmField
        val KEY: CoroutineContext.Key<ClientContextElement> = object : CoroutineContext.Key<ClientContextElement> {}
    }
}
