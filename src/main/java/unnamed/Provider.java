package unnamed;

import androidx.compose.runtime.ProvidedValue;

/**
 * Single-method interface supplying a ProvidedValue.
 */
public interface Provider {
    ProvidedValue provide();
}
