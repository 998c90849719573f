package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation

/**
 * The curation screen's seen-groups writer, a LaunchedEffect keyed by the loaded flag and the
 * groups: once the seen list has loaded and the source has groups that differ from the stored
 * ones, stores the current groups for this source (onSeen gets the whole map, read again through
 * loadSeen). seenGroups keeps the previous visit's list, so this visit still shows what is new.
 */
class oq(
    private val onSeen: dk1,
    private val loadSeen: pj1,
    private val sourceKey: String,
    private val seenLoaded: MutableState<Any?>,
    private val allGroups: MutableState<Any?>,
    private val seenGroups: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : dk1 {
    override fun h(first: Any?, second: Any?): Any? = runEffect(second) {
        val groups = allGroups.value as List<*>
        if (seenLoaded.value == true && groups.isNotEmpty()) {
            val stored = (callSuspend(loadSeen) as Map<*, *>?).orEmpty()
            if (stored[sourceKey] != groups) {
                val updated = LinkedHashMap<Any?, Any?>(stored)
                updated[sourceKey] = ArrayList(groups)
                callSuspend(onSeen, updated)
            }
        }
    }
}
