/*
 * Runs one of two release paths chosen by kind, then writes a status message into statusFlow. On
 * success it also raises seatCount by one and calls onReleased. Kind 0 calls the account API
 * directly and counts any exception other than cancellation as failure. Any other kind passes an
 * InvokerRequest to zg1.T and counts a non-null result as success.
 */
package unnamed

import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException

// Gives up this set's licence seat and reports the outcome in the status state
class LicenceRelease(
    val kind: Byte,
    val onReleased: () -> Unit,
    val client: AppServices,
    val serial: String,
    val statusFlow: MutableState<Any?>,
    val seatCount: MutableState<Int>,
) : suspend (gm0) -> Unit {
    override suspend fun invoke(scope: gm0) {
        when (kind.toInt()) {
            0 -> {
                val released =
                    try {
                        client.graph.accountApi().release(serial)
                        true
                    } catch (error: Exception) {
                        // Cancellation is rethrown so the coroutine still stops, instead of being
                        // reported as an unreachable server.
                        if (error is CancellationException) throw error
                        false
                    }
                statusFlow.value =
                    StatusText.of(
                        if (released) {
                            "Done. This television is off the licence and the seat is free."
                        } else {
                            "Could not reach the licence server. Nothing has changed on this television."
                        },
                        null,
                    )
                // On failure only the status text changes; seatCount and onReleased are left
                // alone.
                if (released) {
                    seatCount.value =
                        seatCount.value
                            .toInt() + 1
                    onReleased()
                }
            }

            else -> {
                // A null outcome counts as failure. No exception is caught on this path, so
                // anything thrown here leaves invoke before statusFlow is set.
                val outcome =
                    zg1.T(InvokerRequest(client, serial, null, 0))
                statusFlow.value =
                    StatusText.of(
                        if (outcome != null) {
                            "This television has given up its seat. The licence is free to use on another set."
                        } else {
                            "Could not reach the licence server. Nothing has changed on this television."
                        },
                        null,
                    )
                if (outcome != null) {
                    seatCount.value =
                        seatCount.value
                            .toInt() + 1
                    onReleased()
                }
            }
        }
    }
}
