/*
 * Formatting helpers for programme times. formatDuration turns milliseconds into whole hours and
 * minutes for a PluralRules pattern. The computeProgress overloads give the elapsed fraction of a
 * programme, clamped to 0..1. formatTime prints the two-digit hour and minute of an instant in a
 * zone.
 */
package unnamed;

import kotlin.Pair;
import kotlin.text.Regex;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Collections;
import java.util.Map;

public final class TimeFormatter {

    public static final Regex p_WHITESPACE = new Regex("\\s+");
    public static final Regex p_LETTER_WORDS = new Regex("\\p{L}{2,}");

    public static String formatDuration(Double totalMs) {
        double ms = totalMs;
        // NaN and infinities fail this test and return null, and unboxing a null totalMs throws
        // NullPointerException.
        if (!(Math.abs(ms) <= Double.MAX_VALUE)) return null;
        if (ms < 60000.0d) {
            return null;
        }

        // Rounds to whole minutes. For example, 3929000 ms is 65.48 minutes, which rounds to 65,
        // giving hours 1 and minutes 5 and the pattern "{h}h {m}min".
        int totalMinutes = (int) Math.round(ms / 60000.0d);
        int hours = totalMinutes / 60;
        int minutes = totalMinutes % 60;

        // For example, 90000 ms is 1.5 minutes, which Math.round makes 2, so hours is 0 and
        // "{m}min" is used with m = 2.
        if (hours == 0) {
            Map<String, Integer> map = Collections.singletonMap("m", minutes);
            return PluralRules.formatPattern("{m}min", map);
        }

        // For example, 7200000 ms gives 120 minutes, so hours is 2 and minutes is 0, and only
        // "{h}h" is used.
        if (minutes == 0) {
            Map<String, Integer> map2 = Collections.singletonMap("h", hours);
            return PluralRules.formatPattern("{h}h", map2);
        }

        Map<String, Integer> combined = MapLookup.mapOf(new Pair[]{new Pair("h", hours),
                                                       new Pair("m", minutes)});

        return PluralRules.formatPattern("{h}h {m}min", combined);
    }

    public static double computeProgress(Programme stream, long nowUtcMs) {
        if (stream == null) {
            return 0.0d;
        }
        long start = stream.getStart();
        // A start or stop of 0 counts as unknown and gives 0, and a stop that is not after the
        // start also gives 0.
        if (start != 0L) {
            long end = stream.getStop();
            if (end != 0L) {
                if (end <= start) {
                    return 0.0d;
                }

                // For example, start 1000, stop 3000 and now 1500 give 500 / 2000 = 0.25. A time
                // before the start gives 0, and one after the stop gives 1.
                return Math.min(1.0d, Math.max(0.0d, (nowUtcMs - start) / (double) (end - start)));
            }
        }
        return 0.0d;
    }

    /** The same progress for a programme of the channel info panel. */
    public static double computeProgress(NowProgramme programme, long nowUtcMs) {
        // The same rules as the Programme overload, reading the fields directly.
        if (programme == null || programme.startMillis == 0L || programme.endMillis == 0L || programme.endMillis <= programme.startMillis) {
            return 0.0d;
        }
        return Math.min(1.0d, Math.max(0.0d, (nowUtcMs - programme.startMillis) / (double) (programme.endMillis - programme.startMillis)));
    }

    public static String formatTime(Long epochMilli, ZoneId zone) {
        ZonedDateTime dt = Instant.ofEpochMilli(epochMilli.longValue()).atZone(zone);
        // Uses the 24-hour clock, since getHour ranges over 0..23, and pads each part to two
        // characters.
        String h = StringUtils.padStart(String.valueOf(dt.getHour()), 2);
        String m = StringUtils.padStart(String.valueOf(dt.getMinute()), 2);
        return h + ":" + m;
    }

    /** The clock time of epochMilli in the default zone, e.g. "09:05". */
    public static String formatText(long epochMilli) {
        // The long is boxed to Long for the call.
        return formatTimeInDefaultZone(epochMilli);
    }

    public static String formatTimeInDefaultZone(Long epochMilli) {
        // The zone is looked up on each call, so a change to the system default zone applies from
        // the next call.
        ZoneId zone = ZoneId.systemDefault();
        return formatTime(epochMilli, zone);
    }
}
