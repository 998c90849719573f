/*
 * Dispatches one event in a write scope. It takes the next id from the tracker's counter into
 * counterHolder, rejects a closed scope, and runs EventDispatch in the scope's context. Then it
 * optionally notifies with the event's hash (0 for null), the id and the event.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.withContext

class ScopedEventEmitter(
    private val counterHolder: MutableCounter,
    private val holder: Emitter,
    private val event: Any?,
    private val notify: Boolean
) {
    suspend operator fun invoke(scope: WriteScopeHolder) {
        // The id is taken before the closed check, so the counter advances even when the call then
        // fails.
        counterHolder.value = (holder.tracker().ids.counter as AtomicInteger).incrementAndGet()

        if (scope.closed.get()) {
            error("This scope has already been closed.")
        }
        withContext(scope.context) {
            EventDispatch(scope, event).invoke()
        }

        if (notify) {
            holder.notifier.notifyEvent(
                NotifyEvent(
                    event?.hashCode() ?: 0,
                    counterHolder.value,
                    event
                )
            )
        }
    }
}
