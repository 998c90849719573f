package unnamed;

/**
 * The stream of a channel could not be looked up for a known reason; reason is a code of
 * ChannelQueries.REASONS, such as "channel_gone" or "provider_refused".
 */
public final class StreamLookupException extends Exception {
    public final String reason;

    public StreamLookupException(String reason) {
        super(reason);
        this.reason = reason;
    }
}
