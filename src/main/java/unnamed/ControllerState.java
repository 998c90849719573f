package unnamed;

/**
 * The slow-link controller's state: since when the link reads slow, the rate it had before, the
 * last reconnect, how many reconnects in a row did not help (three make it give up), the
 * reconnect waiting to be judged, and the window a fresh connection's rate is measured over
 * (the last first-byte time, bounded to 1 to 10 s).
 */
public final class ControllerState {
    /** No slowness seen yet; without a first-byte time the window is the shortest, 1 s. */
    public static final ControllerState INITIAL = new ControllerState(null, null, null, 0, false, null, 1000L);

    public final Long slowSinceMs;
    public final Integer baselineKbps;
    public final Long lastReconnectAtMs;
    public final int failedInARow;
    public final boolean gaveUp;
    public final DecisionContext decisionContext;
    public final long measureWindowMs;
    // The session a reconnect opened, while it runs; nothing opens one yet, so it stays null.
    public LinkSession activeSession;

    public ControllerState(Long slowSinceMs, Integer baselineKbps, Long lastReconnectAtMs, int failedInARow,
            boolean gaveUp, DecisionContext decisionContext, long measureWindowMs) {
        this.slowSinceMs = slowSinceMs;
        this.baselineKbps = baselineKbps;
        this.lastReconnectAtMs = lastReconnectAtMs;
        this.failedInARow = failedInARow;
        this.gaveUp = gaveUp;
        this.decisionContext = decisionContext;
        this.measureWindowMs = measureWindowMs;
    }

    /**
     * A set bit in mask keeps the current value, in field order: 1 slowSinceMs, 2 baselineKbps,
     * 4 lastReconnectAtMs, 8 failedInARow, 16 gaveUp, 32 decisionContext, 64 measureWindowMs.
     */
    public static ControllerState copy(ControllerState state, Long slowSinceMs, Integer baselineKbps,
            Long lastReconnectAtMs, int failedInARow, boolean gaveUp, DecisionContext decisionContext,
            long measureWindowMs, int mask) {
        return new ControllerState(
                (mask & 1) != 0 ? state.slowSinceMs : slowSinceMs,
                (mask & 2) != 0 ? state.baselineKbps : baselineKbps,
                (mask & 4) != 0 ? state.lastReconnectAtMs : lastReconnectAtMs,
                (mask & 8) != 0 ? state.failedInARow : failedInARow,
                (mask & 16) != 0 ? state.gaveUp : gaveUp,
                (mask & 32) != 0 ? state.decisionContext : decisionContext,
                (mask & 64) != 0 ? state.measureWindowMs : measureWindowMs);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ControllerState)) {
            return false;
        }
        ControllerState o = (ControllerState) other;
        return failedInARow == o.failedInARow && gaveUp == o.gaveUp && measureWindowMs == o.measureWindowMs
                && Equality.equal(slowSinceMs, o.slowSinceMs) && Equality.equal(baselineKbps, o.baselineKbps)
                && Equality.equal(lastReconnectAtMs, o.lastReconnectAtMs)
                && Equality.equal(decisionContext, o.decisionContext);
    }

    @Override
    public int hashCode() {
        int result = slowSinceMs == null ? 0 : slowSinceMs.hashCode();
        result = result * 31 + (baselineKbps == null ? 0 : baselineKbps.hashCode());
        result = result * 31 + (lastReconnectAtMs == null ? 0 : lastReconnectAtMs.hashCode());
        result = result * 31 + failedInARow;
        result = result * 31 + Boolean.hashCode(gaveUp);
        result = result * 31 + (decisionContext == null ? 0 : decisionContext.hashCode());
        return result * 31 + Long.hashCode(measureWindowMs);
    }

    @Override
    public String toString() {
        return "ControllerState(slowSinceMs=" + slowSinceMs + ", baselineKbps=" + baselineKbps + ", lastReconnectAtMs="
                + lastReconnectAtMs + ", failedInARow=" + failedInARow + ", gaveUp=" + gaveUp + ", decisionContext="
                + decisionContext + ", measureWindowMs=" + measureWindowMs + ")";
    }
}
