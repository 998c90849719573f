package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Whether one more recording gets a connection of the playlist. Recordings on one channel share a
 * connection, and so does the channel being watched: needed is the number of distinct channels
 * among the running recordings, the new one and the watched channel.
 */
public final class ConnectionChecker {
    public final boolean connected;
    public final int needed;
    public final int limit;

    public ConnectionChecker(boolean connected, int needed, int limit) {
        this.connected = connected;
        this.needed = needed;
        this.limit = limit;
    }

    /** The limit is clamped to 1..10; a missing source or limit gives 1. */
    public static ConnectionChecker check(ConnectionSource source, String watchedChannel, List busyChannels, String channel) {
        Integer configured = source != null ? source.connectionLimit() : null;
        int limit = configured != null && configured >= 1 ? Math.min(configured, 10) : 1;
        Set<Object> channels = new LinkedHashSet<>(busyChannels);
        channels.add(channel);
        if (watchedChannel != null && watchedChannel.length() != 0) {
            channels.add(watchedChannel);
        }
        int needed = channels.size();
        return new ConnectionChecker(needed <= limit, needed, limit);
    }
}
