package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine that updates the state held by a [ViewStateHolder] in one of two ways:
 *
 * 1. Created with a vod item: loads a map through the holder, derives a description
 *    for the vod item and stores the label built from both in the state.
 * 2. Created without a vod item: resolves the current vod item again, stores it in the
 *    state and, when its id or version changed, cancels the running refresh job and
 *    launches a new one.
 *
 * @param viewModel The holder of the state flow, scope and refresh job.
 * @param vodPath If true, run path 2; otherwise path 1.
 * @param vodItem The vod item used by path 1.
 */
class ViewStateUpdater private constructor(
    private val viewModel: EpisodesViewModel,
    private val vodPath: Boolean,
    private val vodItem: VodItem?,
) {
    constructor(viewModel: EpisodesViewModel, vodItem: VodItem?) : this(viewModel, false, vodItem)

    constructor(viewModel: EpisodesViewModel) : this(viewModel, true, null)

    suspend fun invokeSuspend(scope: CoroutineScope): Unit {
        if (vodPath) {
            val state = viewModel.state
            // Read before resolving, so the id and version check below compares against the item
            // held before this update.
            val lastVodItem = state.value.series

            val selection = viewModel.container.container.sources().catalog.state.flow.value
            val updatedVodItem = viewModel.container.container.sources().catalog.enrichItem(selection, lastVodItem)

            // CAS retry until the new vod item is stored.
            do {
                // Each retry copies the latest value, so concurrent changes to other fields
                // survive and only vodItem is replaced.
                val value = state.value
            } while (!state.compareAndSet(value, value.copy(item = updatedVodItem)))

            // A changed id or version makes the running refresh stale: cancel it and start a new one.
            if (updatedVodItem.id != lastVodItem.id || updatedVodItem.seriesId != lastVodItem.seriesId) {
                // The old job is cancelled before the new launch, so refreshJob never points at a
                // stale refresh still running.
                viewModel.refreshJob?.cancel(null)
                viewModel.refreshJob = tu.z(viewModel.scope, null, null, EpisodeLoadTask(viewModel, null, 4), 3)
            }
        } else {
            // A null result from load is treated as an empty map, so lookup always gets a map.
            val rawMap: Map<*, *>? = viewModel.load(RepositoryLoadCoroutine(viewModel, null, 0)) as Map<*, *>?

            val mapResult: Map<*, *> = rawMap ?: emptyMap<Any?, Any?>()

            // With no match, description stays null and lookup receives null.
            val match = Selectors.select(vodItem, null)
            val description: String? = if (match != null) ItemUtils.describe(match) else null

            // CAS retry until the label is stored.
            val state = viewModel.state
            // The label is retried against the latest value, like vodItem in the other path.
            do {
                val value = state.value
            } while (!state.compareAndSet(value, value.copy(label = Labels.wrap(Labels.lookup(description, mapResult)))))
        }
    }
}
