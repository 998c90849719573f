package unnamed

import app.fenrivan.tv.LumenApp
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Suspend blocks launched on a coroutine scope, picked by kind. Kind 3 runs at app start: it
// picks the UI language (the saved choice, else the first supported system locale) and loads
// its translations.
class RequestBlock(
    private val owner: Any?,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            3 -> (owner as LumenApp).getGraph().getLanguageManager().detectSystemLanguage()
            else -> throw IllegalArgumentException("RequestBlock kind $kind is not built here")
        }
    }
}
