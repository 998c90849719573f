package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** The phone answered: hands the result to [onPaired] (a suspend (PairingDone) -> Unit). */
class DoneEffect(
    private val onPaired: Any?,
    private val status: PairingDone,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val block = onPaired as? Function2<Any?, Continuation<Unit>, Any?> ?: return
        suspendCoroutineUninterceptedOrReturn<Any?> { cont -> block.invoke(status, cont as Continuation<Unit>) }
    }
}

/** The code ran out before the phone answered: [session] asks for a new one. */
class RestartEffect(
    private val session: PairingSession,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        session.start()
    }
}
