package unnamed;

import androidx.compose.foundation.MutatorMutex;

/**
 * Pairs a ChannelHolder built from the compressed data with a new MutatorMutex.
 */
public final class ProviderHolder {
    public final ChannelHolder provider;
    public final MutatorMutex store = new MutatorMutex();

    public ProviderHolder(ByteWrapper compressed) {
        this.provider = new ChannelHolder(compressed);
    }
}
