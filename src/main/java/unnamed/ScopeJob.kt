package unnamed

import app.fenrivan.tv.LumenApp
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Kind 4 runs at app start: it sends the last stored crash report to the maker API
// (/v1/diag/crash) for this device; the store then keeps or deletes the file by the reply.
class ScopeJob(
    private val store: CrashReportStore,
    private val app: LumenApp,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val graph = app.getGraph()
        withContext(Dispatchers.IO) {
            store.clearIfRecorded(CrashUploader { body -> graph.getApi().triggerCrash(graph.deviceId(), body) })
        }
    }
}
