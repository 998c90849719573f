package unnamed;

/**
 * A scope of a provider with the values given to it. A given value wins over the provider's.
 */
public abstract class ProviderScopeBase {
    public final ScopeProvider provider;
    public final ScopeValue[] values;

    protected ProviderScopeBase(ScopeProvider provider, ScopeValue[] values) {
        provider.getClass();
        this.provider = provider;
        this.values = values == null ? new ScopeValue[0] : values.clone();
    }

    /** The value given for key, or null when none was given. */
    public final Object valueOf(Object key) {
        for (ScopeValue value : this.values) {
            if (value.key == null ? key == null : value.key.equals(key)) {
                return value.value;
            }
        }
        return null;
    }

    public final Object getDelegate() {
        return this.provider.getDelegate();
    }
}
