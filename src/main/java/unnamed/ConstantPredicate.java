/*
 * A Rule that ignores its candidate: matches and isSatisfied both return the value fixed at
 * construction.
 */
package unnamed;

public final class ConstantPredicate implements Rule {
    public final boolean value;

    public ConstantPredicate(boolean z) {
        this.value = z;
    }

    @Override
    public final boolean matches(Candidate candidate) {
        return this.value;
    }

    @Override
    public final boolean isSatisfied() {
        return this.value;
    }
}
