package unnamed;

/**
 * Looks up the stream options of a channel under an options key; null when the channel has none.
 */
public interface ChannelPredicate {
    Object resolve(ChannelInfo channel, long optionsKey);
}
