package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation

/**
 * The curation screen's group loader (kind 8), a LaunchedEffect block: puts what the suspending
 * loadGroups gives (the source's group names) into allGroups.
 */
class m(
    private val loadGroups: pj1,
    private val allGroups: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : dk1 {
    override fun h(first: Any?, second: Any?): Any? = runEffect(second) {
        allGroups.value = callSuspend(loadGroups)
    }
}
