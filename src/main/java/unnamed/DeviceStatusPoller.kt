/*
 * Drives a device-pairing flow and two small input helpers as suspend functions. The pairing
 * routine publishes every step through state.value: it requests a code, shows a countdown, and
 * then polls every five seconds. Each poll is reduced to one PollResult. Any result other than
 * pending writes a final state and returns. The helpers wait for pending work or an optional
 * callback before emitting a press and release or calling the handler.
 */
package unnamed

import java.io.IOException
import kotlin.math.ceil
import kotlin.math.max
import kotlinx.coroutines.delay

/**
 * Waits for [pending] and then emits a press followed by its release to [sink].
 */
internal suspend fun emitPressAfter(pending: PendingWork, offset: Long, sink: InteractionSink) {
    pending.join()
    val press = PressStart()
    // The release is built from its press so the two form one pair, and the press is emitted
    // first.
    val release = PressEnd(press)
    sink.emit(press)
    sink.emit(release)
}

/**
 * Requests a pairing code for the device and polls its status until it is paired,
 * rejected or the code expires.
 */
internal suspend fun PairingViewModel.runPairing() {
    state.value = PairingStarting
    val code: PairingCode
    try {
        // The restore flag only changes the second argument passed to startPairing.
        code = if (restore) {
            client.startPairing(deviceId, "restore")
        } else {
            client.startPairing(deviceId, null)
        }
    } catch (e: ApiException) {
        state.value = PairingFailed(
            if (e.detail == "device_not_found") {
                Message.of("This television has not finished starting up. Try again in a moment.", null)
            } else {
                Message.of("Could not reach Nimbus Screen. Check the television is online.", null)
            }
        )
        return
    } catch (e: IOException) {
        state.value = PairingFailed(
            Message.of("Could not reach Nimbus Screen. Check the television is online.", null)
        )
        return
    }

    // A null code falls back to an empty string, which every later poll sends.
    val pairingCode = code.code ?: ""
    // startedAt anchors both the countdown and the expiry check.
    val startedAt = clock()
    // A code stays valid for ten minutes.
    state.value = PairingCodeShown(
        code,
        max(0.0, ceil((startedAt + 600000L - clock()) / 1000.0)).toInt()
    )

    while (true) {
        // The delay comes first, so the first poll happens five seconds after the code is shown.
        delay(5000L)
        // Remaining seconds are rounded up and kept at zero or above: after 12,300 ms, 587,700 ms
        // remain and 588 is shown.
        state.value = PairingCodeShown(
            code,
            max(0.0, ceil((startedAt + 600000L - clock()) / 1000.0)).toInt()
        )

        // A failed poll counts as still pending.
        val status: PairResult? = try {
            client.getPairResult(pairingCode, deviceId)
        } catch (e: ApiException) {
            null
        } catch (e: IOException) {
            null
        }

        // The clock check wins over any status, so a ready reply after 600000 ms still gives
        // PollExpired.
        val result: PollResult = if (clock() - startedAt < 600000L) {
            val statusName = status?.status
            if (status != null && statusName == "ready") {
                val error = status.backup
                val device = status.playlist
                // A backup value other than JsonNullValue is treated as an error and checked
                // before the playlist.
                if (error != null && error !is JsonNullValue) {
                    PollError(error)
                } else if (device != null && !device.address.isNullOrEmpty()) {
                    val address = device.address.orEmpty().trim()
                    val name = device.name.orEmpty().trim().ifEmpty { null }
                    val parsed = EndpointParser.parse(address)
                    // An address the parser can read gets the name and the normalized address,
                    // while any other address becomes a PlainEndpoint.
                    val endpoint: DeviceEndpoint = if (parsed != null) {
                        parsed.copy(epgUrl = name, outputFormat = EndpointParser.normalize(address))
                    } else {
                        PlainEndpoint(address, name, null)
                    }
                    val token = device.token
                    PollReady(endpoint, if (token == null || token.length == 0) null else token)
                } else {
                    // A ready status with neither an error nor an address ends the flow as
                    // expired.
                    PollExpired
                }
            } else if (statusName == "expired") {
                PollExpired
            } else {
                PollPending
            }
        } else {
            PollExpired
        }

        when (result) {
            is PollReady -> {
                state.value = PairingSucceeded(result.target, result.token)
                return
            }
            is PollError -> {
                state.value = PairingRejected(result.error)
                return
            }
            PollExpired -> {
                state.value = PairingExpired
                return
            }
            PollPending -> {}
        }
    }
}

/**
 * Runs the session's pending callback, if any, and then hands [action] to [handler].
 */
internal suspend fun runFieldAction(session: FieldSession, offset: Long, handler: SuspendFunction, action: FieldAction) {
    // The callback runs before the handler only when beforeAction is set.
    session.beforeAction?.invoke()
    handler.apply(action)
}
