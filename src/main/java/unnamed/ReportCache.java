package unnamed;

import java.util.LinkedHashMap;

/**
 * When each throttled report key was last sent, in milliseconds, oldest key first.
 */
public final class ReportCache {
    public final LinkedHashMap entries = new LinkedHashMap();
}
