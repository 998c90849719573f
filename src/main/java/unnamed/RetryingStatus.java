/*
 * Playback error state for a retry, holding a label, the attempt number and the total, with
 * equals, hashCode and toString over all three.
 */
package unnamed;

public final class RetryingStatus implements PlaybackErrorState {
    public final String label;
    public final int attempt;
    public final int total;

    public RetryingStatus(int attempt, int total, String label) {
        // A null label throws NullPointerException at construction.
        label.getClass();
        this.label = label;
        this.attempt = attempt;
        this.total = total;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if(!(other instanceof RetryingStatus)) {
            return false;
        }
        if(!Objects2.equals(this.label, ((RetryingStatus)other).label)) {
            return false;
        }
        if(this.attempt != ((RetryingStatus)other).attempt) {
            return false;
        }
        return this.total == ((RetryingStatus)other).total;
    }

    public final int hashCode() {
        // Mixes label, attempt and total in that order with multiplier 31, the same fields that
        // equals compares.
        return Integer.hashCode(this.total) + DataClassSupport.mixInt(this.attempt, this.label.hashCode() * 0x1F, 0x1F);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Retrying(label=");
        builder.append(this.label);
        builder.append(", attempt=");
        builder.append(this.attempt);
        builder.append(", of=");
        return HashUtils.appendInt(builder, this.total, ")");
    }
}
