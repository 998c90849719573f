/*
 * Turns a LinkTemplate into the text that LinkParams.apply adds to a stream URL. render builds a
 * table of name and value pairs from the programme's start, its length and the current time, then
 * substitutes each pair in both brace forms. The one-argument render reads the clock, while
 * passing nowSeconds gives a repeatable result.
 */
package unnamed;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Fills the placeholders of a catch-up template (LinkTemplate) with the programme's times, as
 * epoch seconds in UTC. Unknown placeholders are left as they are.
 */
public final class LinkResolver {
    public static final LinkResolver INSTANCE = new LinkResolver();

    private LinkResolver() {
    }

    public String render(LinkTemplate template) {
        return render(template, System.currentTimeMillis() / 1000L);
    }

    public String render(LinkTemplate template, long nowSeconds) {
        String text = template.source;
        // A template with no source renders to null.
        if (text == null) {
            return null;
        }
        long start = template.startSeconds;
        long duration = template.durationSeconds;
        // The date fields are read in UTC whatever the device's zone; start 0, for example, gives
        // Y 1970, m 01, d 01 and H 00.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale.ROOT);
        calendar.setTimeInMillis(start * 1000L);
        // offset is clamped at zero for a programme that starts in the future; with start 1000,
        // duration 600 and now 1300, end is 1600 and offset is 300.
        String[][] values = {
                {"utc", String.valueOf(start)},
                {"start", String.valueOf(start)},
                {"lutc", String.valueOf(nowSeconds)},
                {"now", String.valueOf(nowSeconds)},
                {"timestamp", String.valueOf(nowSeconds)},
                {"end", String.valueOf(start + duration)},
                {"utcend", String.valueOf(start + duration)},
                {"duration", String.valueOf(duration)},
                {"offset", String.valueOf(Math.max(0L, nowSeconds - start))},
                {"Y", String.format(Locale.ROOT, "%04d", calendar.get(Calendar.YEAR))},
                {"m", String.format(Locale.ROOT, "%02d", calendar.get(Calendar.MONTH) + 1)},
                {"d", String.format(Locale.ROOT, "%02d", calendar.get(Calendar.DAY_OF_MONTH))},
                {"H", String.format(Locale.ROOT, "%02d", calendar.get(Calendar.HOUR_OF_DAY))},
                {"M", String.format(Locale.ROOT, "%02d", calendar.get(Calendar.MINUTE))},
                {"S", String.format(Locale.ROOT, "%02d", calendar.get(Calendar.SECOND))},
        };
        // "${name}" is replaced before "{name}"; in the other order "${start}" would become
        // "$1000", leaving a stray dollar sign.
        for (String[] value : values) {
            // both "{name}" and "${name}" forms occur in playlists
            text = text.replace("${" + value[0] + "}", value[1]).replace("{" + value[0] + "}", value[1]);
        }
        return text;
    }
}
