package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.Channel

/**
 * The channel that a producer scope (CompletionForwarder) sends into: kotlinx's [Channel] under the
 * forms its callers use. resume and emit are its send (on the caller's continuation), tryCancel its
 * close (or cancel), complete its trySend.
 */
class Handler2(@JvmField val channel: Channel<Any?>) {
    fun resume(continuation: Continuation<*>, value: Any?): Any? = send(continuation, value)

    fun emit(continuation: Continuation<*>, value: Any?): Any? = send(continuation, value)

    fun tryCancel(cause: Throwable?, cancel: Boolean): Boolean {
        if (!cancel) return channel.close(cause)
        channel.cancel(cause as? CancellationException)
        return true
    }

    fun complete(value: Any?): Any? = channel.trySend(value)

    /** send on a conflated channel, which never suspends: its trySend. */
    fun send(value: Any?): Any? = channel.trySend(value)

    @Suppress("UNCHECKED_CAST")
    private fun send(continuation: Continuation<*>, value: Any?): Any? =
        (suspend { channel.send(value) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
