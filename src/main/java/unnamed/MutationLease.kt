package unnamed

import androidx.compose.foundation.MutatePriority
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

/**
 * One mutation's claim: its priority and the job that runs it (Compose's MutatorMutex.Mutator,
 * which Compose keeps private). A claim of the same or a higher priority interrupts another.
 */
class Mutation(val priority: MutatePriority, val job: Job) {
    fun canInterrupt(other: Mutation): Boolean = priority >= other.priority

    fun cancel() = job.cancel(CancellationException("Mutation interrupted"))
}

/**
 * The mutex whose mutateWith body is ScopedJobRunner: Compose's MutatorMutex keeps its current
 * mutator, its lock and tryMutateOrCancel private, so they stand here on the public coroutine
 * API (an AtomicReference to the current [Mutation] and a kotlinx [Mutex]).
 */
class MutationLease {
    val holderRef = AtomicReference<Mutation?>(null)

    val lease = Mutex()

    /**
     * Makes [holder] the current mutation, cancelling the one it interrupts; throws when the
     * current one has a higher priority.
     */
    fun register(holder: Mutation) {
        while (true) {
            val current = holderRef.get()
            if (current == null || holder.canInterrupt(current)) {
                if (holderRef.compareAndSet(current, holder)) {
                    current?.cancel()
                    return
                }
            } else {
                throw CancellationException("Current mutation had a higher priority")
            }
        }
    }
}
