/*
 * Reads a capacity value and the full preference map from the repository and writes both into the
 * view model's state together. A failure in either read falls back to a default and does not
 * throw.
 */
package unnamed

import kotlinx.coroutines.flow.update

class CounterRefreshJob(private val viewModel: PlaybackViewModel) {
    suspend fun run(): Unit {
        val repository = viewModel.repository
        // Falls back to 1 when the count cannot be read
        val retryCount = runCatching {
            repository.computeCapacity()
        }.getOrDefault(1)
        // A failed read, or a secondary that is not an AppContainer, leaves streamFacts as an
        // empty map.
        val counts = runCatching {
            (repository.secondary as AppContainer).preferences().loadAll()
        }.getOrDefault(emptyMap())
        viewModel.mutableState.update { state ->
            state.copy(
            viewCount = retryCount,
            streamFacts = counts
            )
        }
    }
}
