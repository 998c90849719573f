package unnamed;

/**
 * Single-method interface supplying a ProvidedValue.
 */
public interface Provider {
    ProvidedValue provide();
}
