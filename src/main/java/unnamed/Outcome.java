/*
 * Value pairing a byte count with an optional failure message; both fields take part in equality
 * and hashing.
 */
package unnamed;

/** The result of a single run. */
public final class Outcome {
    public final long bytes;
    public final String failure;

    public Outcome(long bytes, String failure) {
        this.bytes = bytes;
        this.failure = failure;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Outcome)) {
            return false;
        }
        Outcome other = (Outcome) o;
        if (bytes != other.bytes) {
            return false;
        }
        // failure may be null, as the check in hashCode shows, so it is compared through
        // Equality.areEqual rather than failure.equals.
        if (!Equality.areEqual(failure, other.failure)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(bytes) * 31;
        String failure = this.failure;
        // A null failure adds 0, so Outcome(5, null) hashes to Long.hashCode(5) * 31 = 155.
        return result + (failure == null ? 0 : failure.hashCode());
    }

    @Override
    public final String toString() {
        return "Outcome(bytes=" + bytes + ", failure=" + failure + ")";
    }
}
