/*
 * Runs an action while holding a mutation lease. It registers a Mutation for the calling
 * coroutine's Job at the given priority, locks the lease, and runs the action in the stored scope.
 * Nested finally blocks then clear the holder and unlock, and both happen even when the action
 * throws.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class ScopedJobRunner(
    private val block: MutatePriority,
    private val source: MutationLease,
    private val action: ActionHandler2,
    private val context: CoroutineScope,
) {
    suspend operator fun CoroutineScope.invoke(): Any? {
        val runnerJob = coroutineContext[Job.Key] as Job
        val runnerHolder = Mutation(block, runnerJob)
        source.register(runnerHolder)
        val runnerHost = source.lease
        runnerHost.lock()

        try {
            try {
                return action.invoke(context)
            } finally {
                // This runs before the unlock, so the holder is cleared while the lock is still
                // held.
                releaseLease(source.holderRef, runnerHolder)
            }
        } finally {
            runnerHost.unlock(null)
        }
    }

    // Clears the reference only while it still points at this holder.
    private fun releaseLease(
        holderRef: AtomicReference<Mutation?>,
        holder: Mutation,
    ) {
        while (true) {
            if (holderRef.compareAndSet(holder, null)) return
            // A failed compareAndSet with a different current value means another holder has taken
            // the slot, so it is left alone.
            if (holderRef.get() !== holder) return
        }
    }
}
