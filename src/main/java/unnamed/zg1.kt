package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import coil3.Image
import coil3.compose.AsyncImage
import coil3.compose.AsyncImagePainter
import coil3.compose.asPainter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.cancellation.CancellationException

object zg1 {
    @JvmStatic
    fun q(image: Image, context: Context): Painter = image.asPainter(context)

    /**
     * Coil's AsyncImage for the cards' artwork: [url] (a URL string or a built ImageRequest) loaded
     * into [modifier], each painter state handed to [onState]. While loading, and when the URL is
     * missing or fails, a plain solid placeholder is drawn. A null [alignment] centres the image.
     */
    @JvmStatic
    @Composable
    fun b(url: Any?, modifier: Modifier, onState: ((AsyncImagePainter.State) -> Unit)?, alignment: Alignment?, contentScale: ContentScale) {
        val placeholder = ColorPainter(Palette.color(Palette.border))
        AsyncImage(
            model = url,
            contentDescription = null,
            modifier = modifier,
            transform = { state ->
                when (state) {
                    is AsyncImagePainter.State.Loading -> state.copy(painter = placeholder)
                    is AsyncImagePainter.State.Error -> state.copy(painter = placeholder)
                    else -> state
                }
            },
            onState = onState,
            alignment = alignment ?: Alignment.Center,
            contentScale = contentScale,
        )
    }

    /**
     * Runs [block] in a child scope and hands back its result; a failure other than cancellation
     * gives null, so the caller can tell an unreachable server from a done request.
     */
    @JvmStatic
    suspend fun <R> T(block: suspend (CoroutineScope) -> R?): R? =
        try {
            coroutineScope { block(this) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }

    /** snapshotFlow(block). */
    @JvmStatic
    fun <T> Y(block: () -> T): Flow<T> = snapshotFlow(block)
}
