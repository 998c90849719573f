package unnamed;

import java.util.List;

/** Slow-link handling of a session: how often it fired, how reconnects went, and each of them. */
public final class ReconnectReport {
    public final int slowLinkEvents;
    public final int helped;
    public final int failed;
    public final boolean gaveUp;
    public final List<ReconnectEvent> reconnects;

    public ReconnectReport(int slowLinkEvents, int helped, int failed, boolean gaveUp, List<ReconnectEvent> reconnects) {
        this.slowLinkEvents = slowLinkEvents;
        this.helped = helped;
        this.failed = failed;
        this.gaveUp = gaveUp;
        this.reconnects = reconnects;
    }
}
