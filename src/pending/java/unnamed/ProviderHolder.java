package unnamed;

/**
 * Pairs a ChannelHolder built from the compressed data with a new JobSource.
 */
public final class ProviderHolder {
    public final ChannelHolder provider;
    public final JobSource store = new JobSource();

    public ProviderHolder(ByteWrapper compressed) {
        this.provider = new ChannelHolder(compressed);
    }
}
