package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil3.Extras
import coil3.getExtra
import coil3.request.ImageRequest
import coil3.request.Options
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Static helpers (Coil extras, coroutine builders) that the merged classes call as tu.x(...).
object tu {
    @JvmStatic
    fun <T> u(request: ImageRequest, key: Extras.Key<T>): T = request.getExtra(key)

    @JvmStatic
    fun <T> v(options: Options, key: Extras.Key<T>): T = options.getExtra(key)

    @JvmStatic
    fun K(map: Map<Any?, Any?>): Map<Any?, Any?> = LinkedHashMap(map)

    @JvmStatic
    fun z(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)

    @JvmStatic
    suspend fun <T> M(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = withContext(context, block)

    /** Channel(capacity): the mask marks which of the later arguments were left at their defaults. */
    @JvmStatic
    fun a(capacity: Int, mask: Int, onUndeliveredElement: ((Any?) -> Unit)?): Channel<Any?> =
        Channel(capacity, onUndeliveredElement = onUndeliveredElement)

    /** rememberComposableLambda(key, block) in the compiled form (wf0.remember). */
    @JvmStatic
    fun C(key: Int, block: Any, composer: Composer): wf0 = wf0.remember(key, block, composer)

    /** A message alone on a screen (the search's no match): a title in the secondary colour, centred across the width. */
    @JvmStatic
    @Composable
    fun CenteredTitle(message: String) {
        text(message, TextStyles.subheadline, Palette.textSecondary, Modifier.fillMaxWidth().padding(vertical = 48.dp), align = 3)
    }
}
