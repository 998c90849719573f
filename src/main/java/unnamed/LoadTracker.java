package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** Counts the loads that are running. */
public final class LoadTracker {
    public final AtomicInteger activeCount = new AtomicInteger();
}
