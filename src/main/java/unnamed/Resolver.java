/*
 * Contract for deriving a value from the persistent composition-local map passed to resolve.
 */
package unnamed;

import androidx.compose.runtime.PersistentCompositionLocalMap;

public interface Resolver {
    Object resolve(PersistentCompositionLocalMap store);
}
