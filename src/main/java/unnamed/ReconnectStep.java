/*
 * Immutable record of one reconnect step: the controller state, an optional reconnect event, an
 * optional attempt outcome and whether reconnecting was given up. equals and hashCode cover all
 * four fields, and state must be non-null because hashCode dereferences it.
 */
package unnamed;

public final class ReconnectStep {
    public final boolean gaveUp;
    public final ReconnectAttempt outcome;
    public final ReconnectEvent reconnect;
    public final ControllerState state;

    public ReconnectStep(ControllerState state, ReconnectAttempt outcome, boolean gaveUp, int flags) {
        // Convenience form where reconnect is always null; flag 4 sets outcome to null and flag 8
        // forces gaveUp to false, so flags 12 yields (state, null, null, false).
        this(state, null, (flags & 4) != 0 ? null : outcome, (flags & 8) != 0 ? false : gaveUp);
    }

    public final ControllerState getState() {
        return this.state;
    }

    public final ReconnectAttempt getOutcome() {
        return this.outcome;
    }

    public final boolean getGaveUp() {
        return this.gaveUp;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReconnectStep)) {
            return false;
        }
        ReconnectStep reconnectStep = (ReconnectStep) other;
        return ValueChecks.areEqual(this.state, reconnectStep.state) && ValueChecks.areEqual(this.reconnect, reconnectStep.reconnect) && ValueChecks.areEqual(this.outcome, reconnectStep.outcome) && this.gaveUp == reconnectStep.gaveUp;
    }

    public final int hashCode() {
        int hashCode = this.state.hashCode() * 31;
        ReconnectEvent phaseEvent = this.reconnect;
        int hashCode2 = (hashCode + (phaseEvent == null ? 0 : phaseEvent.hashCode())) * 31;
        ReconnectAttempt adjustmentParams = this.outcome;
        // A null reconnect or outcome contributes 0 before the next multiply by 31.
        return Boolean.hashCode(this.gaveUp) + ((hashCode2 + (adjustmentParams != null ? adjustmentParams.hashCode() : 0)) * 31);
    }

    public final String toString() {
        return "Step(state=" + this.state + ", reconnect=" + this.reconnect + ", outcome=" + this.outcome + ", gaveUp=" + this.gaveUp + ")";
    }

    public ReconnectStep(ControllerState state, ReconnectEvent phaseEvent, ReconnectAttempt adjustmentParams, boolean gaveUp) {
        this.state = state;
        this.reconnect = phaseEvent;
        this.outcome = adjustmentParams;
        this.gaveUp = gaveUp;
    }
}
