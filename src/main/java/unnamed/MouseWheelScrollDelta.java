/*
 * Holds one wheel scroll amount with its time and an apply-immediately flag, and gives it value
 * semantics. value is only ever added, compared and printed through Geometry helpers, never used
 * as a plain number.
 */
package unnamed;

public final class MouseWheelScrollDelta {
    public final boolean shouldApplyImmediately;
    public final long timeMillis;
    public final long value;

    public MouseWheelScrollDelta(long value, long timeMillis, boolean shouldApplyImmediately) {
        this.value = value;
        this.timeMillis = timeMillis;
        this.shouldApplyImmediately = shouldApplyImmediately;
    }

    // Merges two scroll deltas into one by adding their values.
    // The later `timeMillis` is kept, and this delta's `shouldApplyImmediately` flag is kept.
    public final MouseWheelScrollDelta merge(MouseWheelScrollDelta other) {
        // The timestamp is the larger of the two, whichever side it comes from.
        return new MouseWheelScrollDelta(
                Geometry.plus(this.value, other.value),
                Math.max(this.timeMillis, other.timeMillis),
                this.shouldApplyImmediately
        );
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MouseWheelScrollDelta)) {
            return false;
        }
        MouseWheelScrollDelta that = (MouseWheelScrollDelta) other;
        // The double negation is true only when value (through Geometry.equal), timeMillis and the
        // flag all match.
        return !(!Geometry.equal(this.value, that.value)
                || this.timeMillis != that.timeMillis
                || this.shouldApplyImmediately != that.shouldApplyImmediately);
    }

    @Override
    public final int hashCode() {
        // value's hash times 31 is folded with timeMillis by ValueHelpers.hashLong, then the
        // flag's hash is added (1231 for true, 1237 for false).
        return Boolean.hashCode(this.shouldApplyImmediately) + ValueHelpers.hashLong(Long.hashCode(this.value) * 31, 31, this.timeMillis);
    }

    @Override
    public final String toString() {
        // value is printed with Geometry.describe rather than as a raw long.
        return "MouseWheelScrollDelta(value=" + Geometry.describe(this.value) + ", timeMillis=" + this.timeMillis + ", shouldApplyImmediately=" + this.shouldApplyImmediately + ')';
    }
}
