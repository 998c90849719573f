package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class SelectionSyncTask(
    private val owner: AttemptOutcome,
    private val target: Command,
    private val source: SyncController,
    private val sync: Boolean
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    /** The form CallbackAdapter launches: the last argument is the unused completion. */
    constructor(owner: AttemptOutcome, target: Command, source: SyncController, sync: Boolean,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(owner, target, source, sync)

    suspend operator fun invoke() {
        val selection = owner.clock
        // Persist only when the selection differs from the target's
        if (selection != target.clock) {
            source.saveLock(selection)
        }

        // Sync runs whether or not the selection was saved.
        if (sync) {
            source.sync(target)
        }
    }

    /** Runs [invoke] as the launched coroutine's body. */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { invoke() }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }
}
