package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameMillis
import kotlinx.coroutines.CoroutineScope

/**
 * The clock of the setup screen's animations: the frame time in milliseconds, observable, so the
 * visuals that read it redraw on every frame while a [TickLoop] drives it.
 */
class TickCounter(start: Long) {
    var millis by mutableLongStateOf(start)
}

/**
 * The effect that drives a [TickCounter]: sets it to each frame's time until the composition
 * leaves. [continuation] is the compiled form's slot and is not used.
 */
class TickLoop(private val ticker: TickCounter, @Suppress("UNUSED_PARAMETER") continuation: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            withFrameMillis { ticker.millis = it }
        }
    }
}
