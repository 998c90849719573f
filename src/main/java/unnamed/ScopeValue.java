package unnamed;

/**
 * One value given to a provider scope, under its key.
 */
public final class ScopeValue {
    public final Object key;
    public final Object value;

    public ScopeValue(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
