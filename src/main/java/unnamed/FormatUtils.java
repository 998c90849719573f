package unnamed;

/** Video format figures. */
public final class FormatUtils {
    private FormatUtils() {
    }

    /** How large a video resolution is (its pixel count), null without a positive size. */
    public static Integer resolutionScore(int height, int width) {
        if (height <= 0 || width <= 0) {
            return null;
        }
        long pixels = (long) height * width;
        return (int) Math.min(pixels, Integer.MAX_VALUE);
    }
}
