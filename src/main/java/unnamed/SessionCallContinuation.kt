/*
 * Runs one player session: resolves the input into the owner's current stream list, publishes the
 * target's seek value, raises the active flag, then snapshots the current session into a
 * PlayerState3 and drives runSession with it. The owner is released on success and before any
 * caught throwable is rethrown.
 */
package unnamed

import java.util.concurrent.CancellationException

class SessionCallContinuation(
    private val owner: SessionHost,
    private val input: Any?,
    private val target: SessionTarget,
    private val timeoutMillis: Long,
) {
    suspend operator fun invoke(): SessionResult {
        try {
            val resolved = owner.resolver.resolve(input)
            // The cast throws if the resolver returns anything but a StreamList, and the catch
            // below still releases.
            owner.current.streams = resolved as StreamList
            val seek = target.targetValue
            owner.inputFlow.value = seek
            owner.activeFlag.value = true
            val current = owner.current
            val state = PlayerState3(
                session = current.id,
                phase = current.stateFlow.value,
                streams = current.streams.cloneList(),
                lastSeekMillis = current.positionMillis,
                plannedSeekMillis = Long.MIN_VALUE,
                paused = current.paused,
            )
            val bound = ReachedFlag()
            runSession(state, target, timeoutMillis, SampleRequest(owner, state, bound, 1.toByte()))
            // The outcome depends only on whether runSession left bound.reached set.
            val outcome = if (bound.reached) SessionOutcome.BoundReached else SessionOutcome.Finished
            owner.release()
            return SessionResult(state, outcome)
        } catch (c: CancellationException) {
            owner.release()
            throw c
        } catch (t: Throwable) {
            owner.release()
            throw t
        }
    }
}
