package androidx.paging.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.Flow
import unnamed.ItemSnapshotList

/**
 * Stand-in for paging-compose's LazyPagingItems (androidx.paging:paging-compose is not served by
 * the registries here; the app builds it into its main code, so this folder is a main source root).
 * Only what the app's files use: [snapshot], the loaded items as paging's ItemSnapshotList (the
 * app's own copy of it), in a snapshot state that a composition reads. Its items come from a flow
 * of paging data, each value the items loaded so far; [collectPagingData] follows that flow.
 */
class LazyPagingItems<T : Any>(private val flow: Flow<List<T>>) {
    @JvmField
    val snapshot: MutableState<ItemSnapshotList> = mutableStateOf(ItemSnapshotList(ArrayList<Any?>(), 0, 0))

    /** Follows the flow: each value it sends becomes the loaded items, with no placeholders. */
    suspend fun collectPagingData() {
        flow.collect { items -> snapshot.value = ItemSnapshotList(ArrayList<Any?>(items), 0, 0) }
    }
}
