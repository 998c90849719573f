package unnamed;

/**
 * Tests a channel; the answer is a Boolean.
 */
public interface ChannelFilter {
    Object test(ChannelInfo channel);
}
