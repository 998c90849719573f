package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/** The frame clock of the effect's coroutine context. */
typealias ContextServices = FrameClocks

/** The callback run on the next frame. */
typealias CallbackAction = FrameLambda

/** The playlist screen's list, kept at its top while a selection is pending. */
typealias SyncSource = LazyListState

/** Scrolls the list to [index] at once. */
suspend fun LazyListState.sync(index: Int) = scrollToItem(index)

/**
 * Whether the list's first item is still in view (kind 0), read inside a snapshotFlow; while it
 * is, a pending selection snaps the list back to its top.
 */
class SyncFlow(private val source: LazyListState, private val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean = source.firstVisibleItemIndex == 0
}

/** Stores each collected flag in [active] (kind 1). */
class ActiveCollector(private val active: MutableState<Boolean>, private val kind: Int) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        active.value = value
    }
}
