/*
 * Exposes a font list's typeface as Compose State, backed by a mutable state seeded with the
 * initial value. collectAll walks the font list. Whether that walk finishes or throws, it then
 * marks the loader inactive and hands the sink an immutable result with the current value and a
 * flag for whether the calling coroutine was still active.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.font.AsyncTypefaceCache
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.PlatformFontLoader
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.font.TypefaceResult
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive

/** Compose's AsyncFontListLoader: the typeface of a font list whose fonts load asynchronously. */
class StateCollector(
    private val items: List<Font>,
    initialValue: Any,
    private val options: TypefaceRequest,
    components: AsyncTypefaceCache,
    private val sink: (TypefaceResult.Immutable) -> Unit,
    scope: PlatformFontLoader,
) : State<Any?> {
    override val value: Any?
        get() = state.value

    private val state = mutableStateOf(initialValue)
    private var active = true

    suspend fun collectAll() {
        try {
            // Each item is only checked for null.
            items.forEach {
                it.javaClass
            }
        } finally {
            // This is read before active is cleared, so the flag describes the collecting
            // coroutine's cancellation rather than the loader's own flag.
            val isActive = coroutineContext.isActive
            active = false
            sink(TypefaceResult.Immutable(state.value, isActive))
        }
    }
}
