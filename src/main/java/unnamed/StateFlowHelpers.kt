package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** MutableStateFlow(value), with the updateState form that the compiled callers use. */
fun <T> createStateFlow(value: T): MutableValueFlow = MutableValueFlow(MutableStateFlow<Any?>(value))

/** The read-only view of [flow] (asStateFlow). */
fun createStateView(flow: MutableStateFlow<Any?>): StateFlow<Any?> = flow.asStateFlow()

/**
 * launch with Kotlin's default-argument mask: bit 1 leaves context at the empty context, bit 2
 * leaves start at DEFAULT.
 */
fun startJob(
    scope: CoroutineScope,
    context: CoroutineContext?,
    start: CoroutineStart?,
    block: suspend CoroutineScope.() -> Unit,
    mask: Int,
): Job = scope.launch(
    if (mask and 1 != 0) EmptyCoroutineContext else context!!,
    if (mask and 2 != 0) CoroutineStart.DEFAULT else start!!,
    block,
)
