package unnamed;

/**
 * Single-method interface that maps a ValueStore to a result object.
 */
public interface Resolver {
    Object resolve(ValueStore store);
}
