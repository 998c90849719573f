package unnamed;

/** Shared static state of the codec checks. */
public class ShapeUtils {
    /**
     * Whether the H.264 probe judged the codecs' performance points unusable; null until
     * PlatformCompat has probed once.
     */
    public static Boolean h264Cached;

    /** Whether response has a 2xx status. */
    public static boolean isSuccessful(okhttp3.Response response) {
        return response.isSuccessful();
    }

    /**
     * How long before now time was, in words ("5 minutes ago", "yesterday"), in the device's
     * language.
     */
    public static String formatRelative(long time, long now) {
        return android.text.format.DateUtils.getRelativeTimeSpanString(time, now,
                android.text.format.DateUtils.MINUTE_IN_MILLIS).toString();
    }

    /** Nanoseconds since start, a System.nanoTime reading. */
    public static long elapsedSince(long start) {
        return System.nanoTime() - start;
    }
}
