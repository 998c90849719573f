package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Search text handed on to [onQuery] once typing has paused for [delayMillis]; CallbackAdapter
 * type 11 hands a text on at once and drops the one waiting.
 */
class DebouncedSearch(
    private val scope: CoroutineScope,
    private val delayMillis: Long,
    @JvmField val onQuery: (String) -> Unit,
) {
    /** The delayed hand-over waiting, null when none. */
    @JvmField var job: Job? = null

    /** The text that job will hand on. */
    @JvmField var pending: String? = null

    fun submit(text: String) {
        job?.cancel(null)
        pending = text
        job = scope.launch {
            delay(delayMillis)
            pending = null
            job = null
            onQuery(text)
        }
    }
}
