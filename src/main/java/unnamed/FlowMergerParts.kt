package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.sync.Mutex

/*
 * Paging's PageFetcherSnapshot as FlowMerger reaches it (paging is not in the build): its state
 * holder and the collection of a generation flow as viewport hints for one end. As with the owners
 * in FrameOwners.kt, only what its callers call.
 */

/** PageFetcherSnapshot: [h] its state holder, [a] collectAsGenerationalViewportHints(flow, kind). */
interface gb3 {
    val h: ProviderHolder

    suspend fun a(flow: Flow<Any?>, kind: SlotKind)
}

/** kotlinx's Mutex made unlocked with no argument, as paging's state holder makes its lock. */
class PagingLock : Mutex by Mutex()

/** onStart(action) of [flow], with the action a compiled FlowCollector block (ChannelSendLambda). */
@Suppress("UNCHECKED_CAST")
fun le1(action: Any, flow: Flow<Any?>): Flow<Any?> =
    flow.onStart(action as suspend FlowCollector<Any?>.() -> Unit)
