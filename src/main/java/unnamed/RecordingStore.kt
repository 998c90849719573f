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
 * it has one, and hands the outcome to the painter's updateState.
 */
class RecordingStore(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) {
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
