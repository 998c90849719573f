package unnamed;

import java.util.Set;

public final class Throughput {
    /** The error codes a controller retries unless told otherwise. */
    public static final Set<Integer> DEFAULT_ERRORS = RetryPolicy.RETRYABLE;

    private Throughput() {
    }

    /** kbit/s for bytes moved in durationMs, rounded; null without a positive duration. */
    public static Integer kbps(long bytes, long durationMs) {
        if (durationMs <= 0L) {
            return null;
        }
        return (int) Math.round(bytes * 8.0 / durationMs);
    }
}
