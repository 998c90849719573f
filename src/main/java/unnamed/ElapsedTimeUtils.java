/*
 * Elapsed-time helper, plus the set of accepted status strings.
 */
package unnamed;

import java.util.Set;

public final class ElapsedTimeUtils {
    public static final ElapsedTimeUtils INSTANCE;
    public static final Set VALID_STATUSES;

    static {
        INSTANCE = new ElapsedTimeUtils();

        VALID_STATUSES = ListUtils.toSet(new String[]{"licensed", "trial"});
    }

    public static Long elapsedSince(Long start, long now) {
        // A null or 0 start gives null, and so does a start later than now: start 1500 with now
        // 1000 gives null, while start 1000 with now 1500 gives 500.
        if(start == null || start.longValue() == 0L) {
            return null;
        }

        long elapsed = now - start.longValue();
        if(elapsed >= 0L) {
            return elapsed;
        }
        return null;
    }
}
