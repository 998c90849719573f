package unnamed;

/**
 * Who a playback fault is put down to. PlaybackErrorMapper picks its copy by ordinal, so the
 * order stays: the provider, the network, this television, the entry itself, unknown.
 */
public enum ProviderErrorType {
    PROVIDER,
    NETWORK,
    TELEVISION,
    ENTRY,
    UNKNOWN;
}
