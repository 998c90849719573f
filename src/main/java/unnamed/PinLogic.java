/*
 * Runs a PIN flow as a small state machine. A CURRENT step checks the existing PIN, CHOOSE accepts
 * a new one, and REPEAT confirms it. handleAttempt wraps evaluatePin with backoff and lockout on
 * the clock state for the CURRENT step only, and returns the result together with the clock to
 * keep. evaluatePin maps a PinState and the input to a PinResult whose error keys match
 * errorMessages, and initialStateFor picks the first step from the PinMode.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;

public abstract class PinLogic {
    public static final Map errorMessages;

    static {
        errorMessages = MapLookup.mapOf(new Pair[] {
                new Pair("wrong_pin", "Wrong PIN."),
                new Pair("pin_shape", "A PIN is 4 to 8 digits."),
                new Pair("pin_mismatch", "The two PINs do not match.") });
    }

    public static AttemptOutcome handleAttempt(ParentalState clock, PinState pinState, String str, long currentTimeMillis) {
        // Steps other than CURRENT never touch the clock and hand it back unchanged.
        if (pinState.step == PinStep.CURRENT) {
            // While any backoff remains, the input is not checked and the clock is not changed.
            if (SyncStateUtils.remainingBackoffMillis(clock, currentTimeMillis) > 0L) {
                return new AttemptOutcome(new ErrorResult("locked_out"), clock);
            }
            boolean validToken = SyncStateUtils.isValidToken(clock, str, currentTimeMillis);
            // Success passes the clock through ParentalState.copy. Failure passes it through withBackoff.
            ParentalState updated = validToken
                    ? ParentalState.copy(clock, false, null, null, null, null, 0, 0L, 31)
                    : SyncStateUtils.withBackoff(clock, currentTimeMillis);
            return new AttemptOutcome(
                    evaluatePin(pinState, str,
                            validToken),
                    updated);
        }
        return new AttemptOutcome(
                evaluatePin(pinState, str, false),
                clock);
    }

    public static PinResult evaluatePin(PinState pinState, String str, boolean z) {
        PinMode pinMode = pinState.mode;
        PinStep step = pinState.step;
        // The step maps to 1, 2 or 3; null maps to -1, and any other step maps to 0, which reaches
        // noMatch.
        int i = step == null ? -1
                : step == PinStep.CURRENT ? 1 : step == PinStep.CHOOSE ? 2 : step == PinStep.REPEAT ? 3 : 0;
        if (i == 1) {
            if (!z) {
                return new ErrorResult("wrong_pin");
            }
            if (pinMode == PinMode.OFF) {
                return DisabledResult.INSTANCE;
            }
            if (pinMode == PinMode.EDIT) {
                return EditResult.INSTANCE;
            }
            // Any mode other than OFF or EDIT, such as ON, moves on to choosing a new PIN with no
            // pin stored yet.
            return new RepeatPrompt(new PinState(pinMode, PinStep.CHOOSE, null));
        }
        if (i == 2) {
            if (!SyncStateUtils.pinPattern.matches(str)) {
                return new ErrorResult("pin_shape");
            }
            // The chosen PIN travels in the new state so that the REPEAT step can compare against
            // it.
            return new RepeatPrompt(new PinState(pinMode, PinStep.REPEAT, str));
        }
        if (i == 3) {
            // Choosing 1234 and then entering 1243 yields pin_mismatch.
            if (!str.equals(pinState.pin)) {
                return new ErrorResult("pin_mismatch");
            }
            return new PinConfirmed(str);
        }
        if (i != -1) {
            WhenBranches.noMatch();
            return null;
        }
        // A null step counts as a wrong PIN.
        return new ErrorResult("wrong_pin");
    }

    public static PinState initialStateFor(PinMode pinMode) {
        // Mode ON starts by choosing a PIN, and every other mode first asks for the current one.
        return new PinState(pinMode, pinMode == PinMode.ON ? PinStep.CHOOSE : PinStep.CURRENT, null);
    }

    /** errorMessages under the name the parental lock screen reads. */
    public static final Map MESSAGES = errorMessages;

    /** initialStateFor under the name the parental lock screen calls. */
    public static PinState initialState(PinMode pinMode) {
        return initialStateFor(pinMode);
    }
}
