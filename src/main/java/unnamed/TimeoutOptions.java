package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The stream connection timeouts on offer, in ms (Long). The first is the default: the player's
 * connect timeout (ConnectionSettings.DEFAULT); the others go up to its read timeout and beyond
 * for slow providers.
 */
public final class TimeoutOptions {
    public static final List VALUES = Collections.unmodifiableList(Arrays.asList(
            (long) ConnectionSettings.DEFAULT.connectTimeoutMs,
            (long) ConnectionSettings.DEFAULT.readTimeoutMs,
            30000L));

    private TimeoutOptions() {
    }
}
