package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/** The downstream of a latest-value transform. */
typealias ValueCollector = FlowCollector<Any?>

/** The job of the transform that runs for the latest value. */
typealias ValueRef = Ref.ObjectRef<Job?>

/**
 * kotlinx.coroutines' ChannelFlowTransformLatest (internal there; Flow.transformLatest makes it):
 * each value of [upstream] cancels the transform still running for the previous one and runs
 * [transform] for it.
 */
class ListOwner(
    val transform: suspend ValueCollector.(Any?) -> Unit,
    val upstream: Flow<Any?>,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        coroutineScope { dispatchCollector(collector).invoke(this) }
    }
}

/** transformLatest's collector of the upstream values ([kind] 0 is the only kind). */
class UpstreamCollector(
    private val previous: ValueRef,
    private val scope: CoroutineScope,
    private val owner: ListOwner,
    private val downstream: ValueCollector,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        previous.element?.apply {
            cancel(CancellationException("Child of the scoped flow was cancelled"))
            join()
        }
        previous.element = scope.launch(start = CoroutineStart.UNDISPATCHED, block = owner.dispatchCoroutine(downstream, value))
    }
}
