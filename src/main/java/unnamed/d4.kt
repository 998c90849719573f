package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation

/**
 * The curation screen's seen-groups loader, a LaunchedEffect keyed by the source: reads the stored
 * map of seen groups (the suspending loadSeen), puts this source's list (null when it has none)
 * into seenGroups and then marks seenLoaded.
 */
class d4(
    private val loadSeen: pj1,
    private val sourceKey: String,
    private val seenGroups: MutableState<Any?>,
    private val seenLoaded: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : dk1 {
    override fun h(first: Any?, second: Any?): Any? = runEffect(second) {
        val seen = callSuspend(loadSeen) as Map<*, *>?
        seenGroups.value = seen?.get(sourceKey)
        seenLoaded.value = true
    }
}
