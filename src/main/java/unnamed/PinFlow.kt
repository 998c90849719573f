package unnamed

/**
 * What a PIN prompt is for (PinLogic.initialStateFor): turning the lock OFF, checking the current
 * PIN before an EDIT, turning it ON with a new PIN, or a CHANGE of the PIN (the current one, then
 * a new one).
 */
enum class PinMode { OFF, ON, EDIT, CHANGE }

/** The prompt's step: the CURRENT PIN, CHOOSE a new one, REPEAT it. */
enum class PinStep { CURRENT, CHOOSE, REPEAT }

/** A PIN prompt: its [mode], its [step] and the PIN chosen at CHOOSE, carried to REPEAT. */
data class PinState(
    @JvmField val mode: PinMode,
    @JvmField val step: PinStep,
    @JvmField val pin: String?,
)

/** What one PIN entry gives (PinLogic.evaluatePin). */
sealed interface PinResult

/** The current PIN was right and the lock goes off. */
object DisabledResult : PinResult

/** The current PIN was right; the change behind it may go ahead. */
object EditResult : PinResult

/** The prompt goes on at [next]. */
data class RepeatPrompt(@JvmField val next: PinState) : PinResult

/** The new [pin] was entered twice alike. */
data class PinConfirmed(@JvmField val pin: String) : PinResult

/** A refused entry; [key] is one of PinLogic.errorMessages' keys, or "locked_out". */
data class ErrorResult(@JvmField val key: String) : PinResult

/**
 * One PIN attempt (PinLogic.handleAttempt): its [status] and the parental lock after it, with the
 * wrong-PIN count and lockout moved on.
 */
data class AttemptOutcome(
    @JvmField val status: PinResult,
    @JvmField val value: ParentalState,
) {
    /** The lock after the attempt, under the name SelectionSyncTask reads. */
    val clock: ParentalState get() = value
}
