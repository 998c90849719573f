package unnamed

import coil3.compose.AsyncImagePainter.State
import coil3.request.ErrorResult
import coil3.request.ImageResult
import coil3.request.SuccessResult
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The coroutine body an AsyncImagePainter launches (kind 1; first is the painter, second its
 * ImageLoadInput): runs the request, through the painter's requestLoader (a preview handler) when
 * it has one, and hands the outcome to the painter's updateState. Kind 6 (first is a
 * SearchViewModel) loads the search screen's recent queries, continue-watching items and
 * favourites, then rebuilds its sections.
 */
class RecordingStore(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    constructor(first: Any?, completion: Continuation<*>?, kind: Byte) : this(first, null, completion, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind.toInt() == 6) loadSearchSections() else run(scope)
    }

    private suspend fun loadSearchSections() {
        val model = first as SearchViewModel
        val container = model.repository.container
        val preferences = container.preferences()
        model.recentQueries = preferences.loadRecentSearches()
        model.continueItems = preferences.loadResume().items
        // Favourites are stored as keys; the catalogue gives the items that are still in it.
        val catalog = container.sources().catalog
        val keys = preferences.loadFavorites().order
        model.favouriteItems = if (keys.isEmpty()) emptyList() else catalog.resolveKeys(catalog.state.flow.value, KeyList(keys))
        model.rebuildSections()
    }

    suspend fun run(scope: CoroutineScope) {
        val painter = first as AsyncImagePainter
        val input = second as ImageLoadInput
        val handler = painter.requestLoader
        val state = if (handler != null) {
            val request = painter.transformRequest(LoadRequest(input.request), true).request
            toProvider(handler.handle(input.imageLoader, request))
        } else {
            val request = painter.transformRequest(LoadRequest(input.request), false).request
            toProvider(input.imageLoader.execute(request))
        }
        painter.updateState(state)
    }

    private fun toProvider(result: ImageResult): Provider = when (result) {
        is SuccessResult -> SuccessState(zg1.q(result.image, result.request.context), result)
        is ErrorResult -> ErrorState(result.image?.let { zg1.q(it, result.request.context) }, result)
    }

    private fun toProvider(state: State): Provider = when (state) {
        is State.Empty -> EmptyState.INSTANCE
        is State.Loading -> ImageLoadingState(state.painter)
        is State.Success -> SuccessState(state.painter, state.result)
        is State.Error -> ErrorState(state.painter, state.result)
    }
}
