/*
 * Rate-limits error reports. Each report is reduced to a key, and a key already sent within the
 * last minute is dropped. A defaults bit mask decides which optional arguments are cleared first.
 * Reports that pass are handed to the scope with a CrashEventReporter, while a shared cache
 * guarded by its own monitor records the last send time per key.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

public final class ThrottledReporter {
    public final ReportCache cache;
    public final ApiClient context;
    public final CoroutineScope scope;
    public final ValueSupplier3 clock;

    public ThrottledReporter(ApiClient context, CoroutineScope scope) {
        CurrentTimeMillisFunction2 clock = CurrentTimeMillisFunction2.INSTANCE;
        this.context = context;
        this.scope = scope;
        this.clock = clock;
        this.cache = new ReportCache();
    }

    /**
     * Reports kind, blame and code for the device (message) with no library, source type, host or
     * status.
     */
    public void logThrottled(String message, String category, String detail, String origin) {
        // 0x1f0 sets bits 0x10, 0x20, 0x40 and 0x100, so library, extra, url and code are cleared;
        // bit 4 is clear, so the detail is kept.
        report(this, message, category, detail, origin, null, null, null, 0x1f0);
    }

    /** Reports with every argument given, the library being "media3". */
    public void logThrottled(String message, String category, String detail, String origin, String extra,
            String url, Integer statusCode) {
        report(this, message, category, detail, origin, extra, url, statusCode, 0);
    }

    /** report under the name the callers use. */
    public static void logThrottled(ThrottledReporter reporter, String message, String category, String detail,
            String origin, String extra, String url, Integer statusCode, int defaults) {
        report(reporter, message, category, detail, origin, extra, url, statusCode, defaults);
    }

    public static void report(ThrottledReporter reporter, String message, String category, String detail, String origin,
            String extra, String url, Integer statusCode, int defaults) {
        String detailValue;
        // Bit 4 clears the detail, 0x10 the library, 0x20 extra, 0x40 the url and 0x100 the status
        // code; with defaults 0 every argument is kept.
        if ((defaults & 4) != 0) {
            detailValue = null;
        } else {
            detailValue = detail;
        }
        String library = (defaults & 0x10) != 0 ? null : "media3";
        String extraValue;
        if ((defaults & 0x20) != 0) {
            extraValue = null;
        } else {
            extraValue = extra;
        }
        String urlValue = (defaults & 0x40) != 0 ? null : url;
        Integer code;
        if ((defaults & 0x100) != 0) {
            code = null;
        } else {
            code = statusCode;
        }
        // A null or empty message sends nothing and leaves the cache untouched.
        if (message != null && message.length() != 0) {
            JsUrl parsed = Coroutines.parseUrl(urlValue);
            String host;
            // The host is null when the url does not parse or its host and port are empty.
            if (parsed == null || (host = parsed.getHostAndPort()).length() == 0) {
                host = null;
            }
            // Only HTTP status codes are kept
            if (code != null) {
                int intValue = code.intValue();
                // Example: 404 is kept, while 99 and 600 become null.
                if (100 > intValue || intValue >= 600) {
                    code = null;
                }
            } else {
                code = null;
            }
            ReportCache reportCache = reporter.cache;
            StringBuilder builder = CommonHelpers.startBuilder(category, "|", detailValue, "|", origin);
            BuilderHelpers.appendPairs(builder, "|", extraValue, "|", host);
            // Appending a null code writes the text null, so all reports without a code share one
            // key suffix.
            String key = builder.append("|").append(code).toString();
            long now = ((Number) reporter.clock.get()).longValue();
            // The check and the put happen under one lock, so two threads with the same key cannot
            // both pass.
            synchronized (reportCache) {
                // The same report is sent at most once per minute
                Long last = (Long) reportCache.entries.get(key);
                // Example: a last send at 10000 and a now of 69999 differ by 59999, so the report
                // is dropped; at 70000 it goes out.
                if (last != null && now - last < 60000L) {
                    return;
                }
                // The time is recorded before the report is launched, so a report that later fails
                // still blocks repeats for a minute.
                reportCache.entries.put(key, now);
                // Drop expired entries while the cache is over its size
                if (reportCache.entries.size() > 200) {
                    Iterator it = reportCache.entries.entrySet().iterator();
                    // Pruning walks in map order and stops once the size is back to 200; if every
                    // entry is under a minute old, the cache stays above 200.
                    while (it.hasNext() && reportCache.entries.size() > 200) {
                        Object value = ((Map.Entry) it.next()).getValue();
                        if (now - ((Number) value).longValue() >= 60000L) {
                            it.remove();
                        }
                    }
                }
            }
            ComposableHelpersKt.startCoroutineDefault(reporter.scope, null, null,
                    new CrashEventReporter(reporter, message, category, detailValue, origin, library, extraValue, host, code, null), 3);
            return;
        }
    }
}
