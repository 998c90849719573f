package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/** The maker API's activation calls as CacheRefreshJob makes them: a link code, then its status. */
class ActivationApi(private val client: ApiClient) {
    /** A code for this television (/v1/link/start) that the phone's purchase is made against. */
    suspend fun fetch(deviceId: String): StartResponse = client.startLink(deviceId)

    suspend fun fetchStatus(deviceId: String): ActivationStatus = client.activationStatus(deviceId)
}

/** AppContainer.activation: the activation calls under the name CacheRefreshJob reads. */
class ActivationLink(@JvmField val api: ActivationApi)

/** A catalogue item whose details CacheRefreshJob's details mode loads: a film or series. */
typealias CatalogItem = VodItem

/** The state CacheRefreshJob's details mode publishes: the catalogue's sections and the items' details. */
data class CatalogState(
    val catalog: List<CatalogItem> = emptyList(),
    val sections: List<List<CatalogItem>> = emptyList(),
    val details: Map<String, Any?> = emptyMap(),
)

/** The model CacheRefreshJob's details mode loads into: only the members its body uses. */
interface CatalogViewModel {
    val uiState: MutableStateFlow<CatalogState>
    val dispatcher: CoroutineDispatcher

    suspend fun <T> runSafely(block: suspend () -> T): T?

    companion object {
        /** The catalogue by group, each item with details only where [details] holds some ([mask]: defaults taken). */
        fun buildSections(vm: CatalogViewModel, catalog: List<CatalogItem>, filter: Any?, details: Map<String, Any?>, mask: Int): List<List<CatalogItem>> =
            catalog.groupBy { it.group }.values.toList()
    }
}

/** Kind 1: the details of one item ([item]'s fields by name, keyed by its id). */
class ItemDetailsTask(private val vm: CatalogViewModel, private val item: CatalogItem, completion: Any?, private val kind: Int) : suspend () -> Map<String, Any?> {
    override suspend fun invoke(): Map<String, Any?> = mapOf(item.id to item)
}

/** Merges the items' detail maps; request [requestId] is the load they belong to. */
class DetailsMergeTask(private val maps: List<Map<String, Any?>>, private val requestId: Long, completion: Any?) : suspend (CoroutineScope) -> Map<String, Any?> {
    override suspend fun invoke(scope: CoroutineScope): Map<String, Any?> = maps.fold(emptyMap()) { all, one -> all + one }
}
