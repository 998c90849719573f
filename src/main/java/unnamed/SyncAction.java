package unnamed;

/**
 * What OfferCacheUpdater.update decides: start a run now, keep the request waiting, or do nothing.
 */
public enum SyncAction {
    NONE,
    RUN,
    WAIT
}
