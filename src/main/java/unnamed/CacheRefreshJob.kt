/*
 * Runs one of two suspend jobs, chosen by the constructor that built the instance. The first
 * constructor sets kind 0 and the fields for activation polling; the second sets kind 1 and the
 * fields for loading details. run dispatches on kind, so it reads only the lateinit fields that
 * the matching constructor set, since reading an unset one would throw. The polling job writes
 * each fetched response into statusFlow and passes a confirmed active status to the loadingFlow
 * callback. The detail job merges the per-item maps on the view model's dispatcher and writes the
 * result into uiState.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Suspend block with two modes: requesting an activation code and polling it until it becomes
 * active, or loading the details of a list of catalog items and publishing them to the view model.
 */
class CacheRefreshJob private constructor(private val kind: Int) {
    /**
     * Null means a failed code request ends polling, while a value is the wait in ms before the
     * request is tried again.
     */
    private var pollingIntervalMs: Long? = null
    private lateinit var services: AppServices
    private lateinit var cacheKey: String
    private lateinit var statusFlow: MutableState<StartResponse?>
    private lateinit var status: State<() -> Unit>
    private lateinit var loadingFlow: State<(ActivationStatus) -> Unit>
    private lateinit var items: ArrayList<CatalogItem>
    private lateinit var viewModel: CatalogViewModel
    /**
     * Passed to DetailsMergeTask, and it stays 0 in the polling mode.
     */
    private var requestId: Long = 0L

    constructor(
        pollingIntervalMs: Long?,
        services: AppServices,
        cacheKey: String,
        statusFlow: MutableState<StartResponse?>,
        status: State<() -> Unit>,
        loadingFlow: State<(ActivationStatus) -> Unit>,
    ) : this(0) {
        this.pollingIntervalMs = pollingIntervalMs
        this.services = services
        this.cacheKey = cacheKey
        this.statusFlow = statusFlow
        this.status = status
        this.loadingFlow = loadingFlow
    }

    constructor(items: ArrayList<CatalogItem>, viewModel: CatalogViewModel, requestId: Long) : this(1) {
        this.items = items
        this.viewModel = viewModel
        this.requestId = requestId
    }

    suspend fun run(scope: CoroutineScope) {
        // Only the polling constructor sets kind 0, and any other value runs the detail load.
        when (kind) {
            0 -> pollActivation()
            else -> loadDetails()
        }
    }

    /**
     * Requests a code and polls its status until it is active. Without a retry delay a failed
     * request ends the loop through the close callback.
     */
    private suspend fun pollActivation() {
        while (true) {
            val recoveredRoute = try {
                services.container.activation.api.fetch(cacheKey)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
            if (recoveredRoute == null) {
                // Clears the shown response before either retrying or closing.
                statusFlow.value = null
                val retryDelay = pollingIntervalMs
                if (retryDelay == null) {
                    status.value()
                    return
                }
                delay(retryDelay)
                continue
            }
            statusFlow.value = recoveredRoute
            val issuedAt = System.currentTimeMillis()
            val maxCodeAgeMs = 30 * 60 * 1000L
            // poll every 5 s; once the code is older than 30 min a new one is requested
            while (System.currentTimeMillis() - issuedAt < maxCodeAgeMs) {
                // The delay comes before each check, so the first status check happens 5 s after
                // the code is issued.
                delay(5000L)
                val activation = try {
                    services.container.activation.api.fetchStatus(cacheKey)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    null
                }
                // Both confirmed and status "active" are required. A failed or non-active check
                // keeps polling until the 30-minute limit, and then the outer loop requests a new
                // code.
                if (activation != null && activation.confirmed && activation.status == "active") {
                    loadingFlow.value(activation)
                    return
                }
            }
        }
    }

    private suspend fun loadDetails() {
        val vm = viewModel
        // Runs each item's detail task in list order, and a null from runSafely becomes an empty
        // map so there is still one entry per item.
        val detailMaps = items.map { item ->
            vm.runSafely(ItemDetailsTask(vm, item, null, 1)) ?: emptyMap()
        }
        val details = withContext(vm.dispatcher, DetailsMergeTask(detailMaps, requestId, null))
        // Throws if the job was cancelled during the merge, so a cancelled run never writes
        // uiState.
        coroutineContext.ensureActive()
        // update applies the copy to the current state and rebuilds sections from that state's
        // catalog together with the merged details.
        vm.uiState.update { state ->
            state.copy(
                sections = CatalogViewModel.buildSections(vm, state.catalog, null, details, 6),
                details = details,
            )
        }
    }
}
