/*
 * Immutable millisecond wait value, equal and hashed by durationMs alone.
 */
package unnamed;

public final class WaitDuration {
    public final long durationMs;

    public WaitDuration(long durationMs) {
        this.durationMs = durationMs;
    }

    public final long getDurationMs() {
        return this.durationMs;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WaitDuration)) {
            return false;
        }
        WaitDuration waitDuration = (WaitDuration) obj;
        return this.durationMs == waitDuration.durationMs;
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the high and low 32 bits together with XOR.
        return Long.hashCode(this.durationMs);
    }

    @Override
    public String toString() {
        // Renders e.g. a 1500 ms wait as Wait(ms=1500).
        return "Wait(ms=" + this.durationMs + ")";
    }
}
