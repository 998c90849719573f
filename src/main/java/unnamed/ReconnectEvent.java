/*
 * Immutable record of a single reconnect: three required numbers, then optional values for the
 * outcome, the trigger, three doubles, several timings, a status and a refused flag. copy builds a
 * changed instance from an existing one, equals compares all fourteen fields, and hashCode folds
 * them in the same order. Optional fields may be null; hashCode counts a null as 0 and toString
 * prints it as null.
 */
package unnamed;

public final class ReconnectEvent {
    public final int atS;
    public final double aheadS;
    public final int kbpsBefore;
    public final Integer kbpsAfter;
    public final Boolean helped;
    public final String trigger;
    public final Double rho;
    public final Double drain;
    public final Double beta;
    public final Long gapMs;
    public final Long closeMs;
    public final Long graceMs;
    public final Integer status;
    public final Boolean refused;

    public ReconnectEvent(int atS, double aheadS, int kbpsBefore, Integer kbpsAfter, Boolean helped, String trigger,
            Double rho, Double drain, Double beta, Long gapMs, Long closeMs, Long graceMs, Integer status,
            Boolean refused) {
        this.atS = atS;
        this.aheadS = aheadS;
        this.kbpsBefore = kbpsBefore;
        this.kbpsAfter = kbpsAfter;
        this.helped = helped;
        this.trigger = trigger;
        this.rho = rho;
        this.drain = drain;
        this.beta = beta;
        this.gapMs = gapMs;
        this.closeMs = closeMs;
        this.graceMs = graceMs;
        this.status = status;
        this.refused = refused;
    }

    /** Copies {@code event}; a field whose bit is set in {@code mask} keeps the event's value, else takes the argument. */
    public static ReconnectEvent copy(ReconnectEvent event, Integer kbpsAfter, Boolean helped, Double beta, Long gapMs,
            Long closeMs, Long graceMs, Integer status, Boolean refused, int mask) {
        // atS, aheadS, kbpsBefore, trigger, rho and drain always come from event, since copy takes
        // no argument for them.
        int atS = event.atS;
        double aheadS = event.aheadS;
        int kbpsBefore = event.kbpsBefore;
        // Each mask bit matches the zero-based position of its field in the constructor: bit 3 (8)
        // is kbpsAfter, bit 4 (0x10) helped, and bits 8 to 13 (0x100 to 0x2000) beta through
        // refused. Example: mask 0x18 keeps kbpsAfter and helped from event and takes the other
        // six from the arguments, while mask 0 takes all eight arguments, nulls included.
        Integer newKbpsAfter = (mask & 8) != 0 ? event.kbpsAfter : kbpsAfter;
        Boolean newHelped = (mask & 0x10) != 0 ? event.helped : helped;
        String trigger = event.trigger;
        Double rho = event.rho;
        Double drain = event.drain;
        Double newBeta = (mask & 0x100) != 0 ? event.beta : beta;
        Long newGapMs = (mask & 0x200) != 0 ? event.gapMs : gapMs;
        Long newCloseMs = (mask & 0x400) != 0 ? event.closeMs : closeMs;
        Long newGraceMs = (mask & 0x800) != 0 ? event.graceMs : graceMs;
        Integer newStatus = (mask & 0x1000) != 0 ? event.status : status;
        Boolean newRefused = (mask & 0x2000) != 0 ? event.refused : refused;
        event.getClass();
        // Mask bits other than the eight tested above have no effect.
        return new ReconnectEvent(atS, aheadS, kbpsBefore, newKbpsAfter, newHelped, trigger, rho, drain, newBeta,
                newGapMs, newCloseMs, newGraceMs, newStatus, newRefused);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReconnectEvent)) {
            return false;
        }
        ReconnectEvent other = (ReconnectEvent) o;
        if (atS != other.atS) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike the ==
        // operator.
        if (Double.compare(aheadS, other.aheadS) != 0) {
            return false;
        }
        if (kbpsBefore != other.kbpsBefore) {
            return false;
        }
        // The optional fields go through Equality.areEqual; the first mismatch ends the check with
        // false.
        if (!Equality.areEqual(kbpsAfter, other.kbpsAfter)) {
            return false;
        }
        if (!Equality.areEqual(helped, other.helped)) {
            return false;
        }
        if (!Equality.areEqual(trigger, other.trigger)) {
            return false;
        }
        if (!Equality.areEqual(rho, other.rho)) {
            return false;
        }
        if (!Equality.areEqual(drain, other.drain)) {
            return false;
        }
        if (!Equality.areEqual(beta, other.beta)) {
            return false;
        }
        if (!Equality.areEqual(gapMs, other.gapMs)) {
            return false;
        }
        if (!Equality.areEqual(closeMs, other.closeMs)) {
            return false;
        }
        if (!Equality.areEqual(graceMs, other.graceMs)) {
            return false;
        }
        if (!Equality.areEqual(status, other.status)) {
            return false;
        }
        if (!Equality.areEqual(refused, other.refused)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from atS * 31, then hands aheadS and kbpsBefore with multiplier 31 to
        // DoubleHashing.mix and DataClassSupport.mixInt.
        int result = Integer.hashCode(this.atS) * 31;
        int aheadHash = DoubleHashing.mix(this.aheadS, result, 31);
        int beforeHash = DataClassSupport.mixInt(kbpsBefore, aheadHash, 31);
        Integer kbpsAfter = this.kbpsAfter;
        // From here each optional field adds its hash, or 0 when null, and the sum is multiplied
        // by 31 before the next field is added.
        int h1 = (beforeHash + (kbpsAfter == null ? 0 : kbpsAfter.hashCode())) * 31;
        Boolean helped = this.helped;
        int h2 = (h1 + (helped == null ? 0 : helped.hashCode())) * 31;
        String trigger = this.trigger;
        int h3 = (h2 + (trigger == null ? 0 : trigger.hashCode())) * 31;
        Double rho = this.rho;
        int h4 = (h3 + (rho == null ? 0 : rho.hashCode())) * 31;
        Double drain = this.drain;
        int h5 = (h4 + (drain == null ? 0 : drain.hashCode())) * 31;
        Double beta = this.beta;
        int h6 = (h5 + (beta == null ? 0 : beta.hashCode())) * 31;
        Long gapMs = this.gapMs;
        int h7 = (h6 + (gapMs == null ? 0 : gapMs.hashCode())) * 31;
        Long closeMs = this.closeMs;
        int h8 = (h7 + (closeMs == null ? 0 : closeMs.hashCode())) * 31;
        Long graceMs = this.graceMs;
        int h9 = (h8 + (graceMs == null ? 0 : graceMs.hashCode())) * 31;
        Integer status = this.status;
        int h10 = (h9 + (status == null ? 0 : status.hashCode())) * 31;
        Boolean refused = this.refused;
        // The last field, refused, is added without a further multiplication.
        return h10 + (refused != null ? refused.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists all fourteen fields in declaration order.
        return "ReconnectEvent(atS=" + atS + ", aheadS=" + aheadS + ", kbpsBefore=" + kbpsBefore + ", kbpsAfter="
                + kbpsAfter + ", helped=" + helped + ", trigger=" + trigger + ", rho=" + rho + ", drain=" + drain
                + ", beta=" + beta + ", gapMs=" + gapMs + ", closeMs=" + closeMs + ", graceMs=" + graceMs
                + ", status=" + status + ", refused=" + refused + ")";
    }
}
