package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Counts the urgent jobs that are still outstanding; urgent() is true while any are.
 */
public final class UrgencyCounter {
    public final AtomicInteger pending = new AtomicInteger();

    public boolean urgent() {
        return pending.get() > 0;
    }
}
