package unnamed;

/**
 * Pairs a ChannelHolder built from the compressed data with a new PagingLock.
 */
public final class ProviderHolder {
    public final ChannelHolder provider;
    public final PagingLock store = new PagingLock();

    public ProviderHolder(ByteWrapper compressed) {
        this.provider = new ChannelHolder(compressed);
    }
}
