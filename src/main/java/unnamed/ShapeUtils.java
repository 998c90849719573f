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
}
