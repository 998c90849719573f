/*
 * Immutable description of a skip: a SkipKind, optional next and previous Episode values and their
 * labels, with value equality, a matching hash and readable text.
 */
package unnamed;

public final class SkipStep {
    public final SkipKind kind;
    public final Episode next;
    public final Episode previous;
    public final String nextLabel;
    public final String previousLabel;

    public SkipStep(SkipKind kind, Episode next, Episode previous, String nextLabel, String previousLabel) {
        this.kind = kind;
        this.next = next;
        this.previous = previous;
        this.nextLabel = nextLabel;
        this.previousLabel = previousLabel;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SkipStep) {
                SkipStep other = (SkipStep) o;
                // kind is compared by identity with ==, the other four fields through
                // Equality.areEqual; any difference gives false.
                if (kind == other.kind && Equality.areEqual(next, other.next)
                        && Equality.areEqual(previous, other.previous)
                        && Equality.areEqual(nextLabel, other.nextLabel)
                        && Equality.areEqual(previousLabel, other.previousLabel)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // kind must be non-null here because its hashCode is called directly; the four other
        // fields add 0 when null, and each step is multiplied by 31.
        int result = kind.hashCode() * 31;
        Episode next = this.next;
        int h1 = (result + (next == null ? 0 : next.hashCode())) * 31;
        Episode previous = this.previous;
        int h2 = (h1 + (previous == null ? 0 : previous.hashCode())) * 31;
        String nextLabel = this.nextLabel;
        int h3 = (h2 + (nextLabel == null ? 0 : nextLabel.hashCode())) * 31;
        String previousLabel = this.previousLabel;
        return h3 + (previousLabel != null ? previousLabel.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Builds the Skip(kind=..., previousLabel=...) text in a StringBuilder and passes the last
        // value and the closing parenthesis to DataClassSupport.appendAndClose.
        return DataClassSupport.appendAndClose(new StringBuilder("Skip(kind=").append(kind).append(", next=")
                .append(next).append(", previous=").append(previous).append(", nextLabel=").append(nextLabel)
                .append(", previousLabel="), previousLabel, ")");
    }
}
