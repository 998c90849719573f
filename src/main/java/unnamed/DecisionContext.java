package unnamed;

/**
 * The reconnect the slow-link controller has decided on and is waiting to judge: what set it
 * off, the rate before it, when it was made, and how long the fresh connection took to deliver
 * its first bytes (null until that is measured).
 */
public final class DecisionContext {
    public final String trigger;
    public final int baselineKbps;
    public final long decidedAtMs;
    public final Long duration;

    public DecisionContext(String trigger, int baselineKbps, long decidedAtMs, Long duration) {
        this.trigger = trigger;
        this.baselineKbps = baselineKbps;
        this.decidedAtMs = decidedAtMs;
        this.duration = duration;
    }

    /**
     * A set bit in mask keeps the current value: 1 trigger, 2 baselineKbps, 4 decidedAtMs,
     * 8 duration. The given trigger and duration are used where their bit is clear.
     */
    public static DecisionContext copy(DecisionContext context, String trigger, Long duration, int mask) {
        return new DecisionContext((mask & 1) != 0 ? context.trigger : trigger, context.baselineKbps,
                context.decidedAtMs, (mask & 8) != 0 ? context.duration : duration);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DecisionContext)) {
            return false;
        }
        DecisionContext o = (DecisionContext) other;
        return baselineKbps == o.baselineKbps && decidedAtMs == o.decidedAtMs && Equality.equal(trigger, o.trigger)
                && Equality.equal(duration, o.duration);
    }

    @Override
    public int hashCode() {
        int result = trigger == null ? 0 : trigger.hashCode();
        result = result * 31 + baselineKbps;
        result = result * 31 + Long.hashCode(decidedAtMs);
        return result * 31 + (duration == null ? 0 : duration.hashCode());
    }

    @Override
    public String toString() {
        return "DecisionContext(trigger=" + trigger + ", baselineKbps=" + baselineKbps + ", decidedAtMs=" + decidedAtMs
                + ", duration=" + duration + ")";
    }
}
