package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Calls a compiled suspend function of no arguments (a Function1 taking the continuation). */
internal suspend fun callSuspend(block: pj1): Any? = suspendCoroutineUninterceptedOrReturn { cont -> block.a(cont) }

/** Calls a compiled suspend function of one argument (a Function2 taking it and the continuation). */
internal suspend fun callSuspend(block: dk1, argument: Any?): Any? = suspendCoroutineUninterceptedOrReturn { cont -> block.h(argument, cont) }

/** Runs body as the effect's coroutine on the continuation LaunchedEffect hands over. */
@Suppress("UNCHECKED_CAST")
internal fun runEffect(continuation: Any?, body: suspend () -> Unit): Any? =
    body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
