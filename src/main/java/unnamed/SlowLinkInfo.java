package unnamed;

/**
 * What the data source reports when the slow-link controller closes a connection to open a fresh
 * one: how long the close took and whether it was forced, the grace given to the old connection,
 * the HTTP status of the fresh request and how many fresh requests the server refused.
 */
public final class SlowLinkInfo {
    public final long closeMs;
    public final boolean forced;
    public final short graceMs;
    public final Integer freshRequest;
    public final int refusals;

    public SlowLinkInfo(long closeMs, boolean forced, short graceMs, Integer freshRequest, int refusals) {
        this.closeMs = closeMs;
        this.forced = forced;
        this.graceMs = graceMs;
        this.freshRequest = freshRequest;
        this.refusals = refusals;
    }
}
