package unnamed;

/**
 * Hands out the object a provider scope resolves its values from.
 */
public interface ScopeProvider {
    Object getDelegate();
}
