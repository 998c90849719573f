package unnamed;

/**
 * Returns the delegate fixed at construction, as is.
 */
public final class ScopeWrapper implements ScopeProvider {
    public final ScopeDelegate delegate;

    public ScopeWrapper(ScopeDelegate scopeDelegate) {
        this.delegate = scopeDelegate;
    }

    @Override // unnamed.ScopeProvider
    public final ScopeDelegate getDelegate() {
        return this.delegate;
    }
}
