package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Which Media3 PlaybackException codes are retried and how often. Codes 1000-1999 (unspecified,
 * remote, behind the live window, timeout) are retried unless FATAL; of the others only the
 * network and container faults in RETRYABLE are.
 */
public final class RetryPolicy {
    /** A failed runtime check is a bug in the app, not in the stream. */
    public static final Set<Integer> FATAL = Collections.singleton(1004);

    /** IO unspecified, connection failed, connection timeout, bad HTTP status, malformed container or manifest. */
    public static final Set<Integer> RETRYABLE = Collections.unmodifiableSet(
            new HashSet<>(Arrays.asList(2000, 2001, 2002, 2004, 3001, 3002)));

    public static final int MAX_RETRIES = 5;

    /** The wait before retry n (0-based), doubling up to 10 s. */
    public static final List<Long> DELAYS_MS = Collections.unmodifiableList(Arrays.asList(1000L, 2000L, 4000L, 8000L, 10000L));

    private RetryPolicy() {
    }
}
