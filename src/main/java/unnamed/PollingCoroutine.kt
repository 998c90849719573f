/*
 * Runs one of three suspending jobs picked by kind: 0 loads recordings for the subscription, 1
 * pairs the playback and settings state flows for GuideStateCollector, and any other value keeps
 * polling until cancelled.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update

class PollingCoroutine(private val holder: GuideViewModel, private val kind: Int) {
    suspend fun run() { when (kind) {
        0 -> {
            val account = holder.store.owner.subscription
            account.loadRecordings()
        }
        1 -> {
            val store = holder.store
            val playback = store.owner.auth.playback.stateFlow
            val settings = store.owner.auth.settings.stateFlow
            // combine emits only once both flows have a value, then again on each change to
            // either, always pairing the latest two.
            combine(playback, settings) { first, second -> first to second }.collect(GuideStateCollector(holder, 5))
        }
        else -> {
            // Stamp the state and request pages once a minute, forever.
            delay(60_000L)
            while (true) {
                do {
                    holder.state.update { s -> s.copy(now = System.currentTimeMillis()) }
                    holder.requestPages(); delay(60_000L)
                } while (false)
            }
        }
    } }
}
