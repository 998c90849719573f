/*
 * Pairs a Compose InteractionSource with a new CacheTable built with 0, both fixed at
 * construction.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;

public final class PairedDependencies {
    public final CacheTable cache;
    public final InteractionSource source;

    public PairedDependencies(final InteractionSource source) {
        this.source = source;
        this.cache = new CacheTable(0);
    }
}
