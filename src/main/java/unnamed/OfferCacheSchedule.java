package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * OfferCacheUpdater's timing. CHECKPOINTS are the waits in milliseconds before each retry of a
 * requested run that had to wait; the last one repeats. An enabled updater rechecks the age of the
 * stored catalogue every CHECK_INTERVAL_MS.
 */
public final class OfferCacheSchedule {
    public static final List CHECKPOINTS = Arrays.asList(5_000L, 15_000L, 30_000L, 60_000L);
    public static final long CHECK_INTERVAL_MS = 900_000L;

    private OfferCacheSchedule() {
    }
}
