/*
 * Passes a scope provider and its values straight to ProviderScopeBase.
 */
package unnamed;

public final class ProviderScope extends ProviderScopeBase {
    public ProviderScope(ScopeProvider provider, ScopeValue[] vars) {
        super(provider, vars);
    }
}
