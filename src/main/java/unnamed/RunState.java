package unnamed;

/**
 * One refresh run of OfferCacheUpdater: whether it refreshes the guide as well, and whether a
 * forced update asked for it to run again once it ends.
 */
public final class RunState {
    public final boolean fullRefresh;
    public volatile boolean rerunRequested;

    public RunState(boolean fullRefresh) {
        this.fullRefresh = fullRefresh;
    }

    public final void rerun() {
        this.rerunRequested = true;
    }
}
