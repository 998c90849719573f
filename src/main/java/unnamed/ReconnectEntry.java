package unnamed;

/**
 * One reconnect of a session's metrics (PlaybackMetrics.reconnects). The event is replaced by a
 * copy as its outcome and timings become known.
 */
public final class ReconnectEntry {
    public ReconnectEvent info;

    public ReconnectEntry(ReconnectEvent info) {
        this.info = info;
    }

    public ReconnectEvent getInfo() {
        return info;
    }
}
