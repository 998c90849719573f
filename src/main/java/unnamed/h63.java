package unnamed;

/** A split on every character that k (a cb0) accepts. */
public final class h63 implements qp4 {
    public final cb0 k;

    public h63(cb0 separatorMatcher) {
        this.k = separatorMatcher;
    }
}
