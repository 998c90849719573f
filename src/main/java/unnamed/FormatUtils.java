package unnamed;

import java.util.Arrays;
import java.util.List;

/** Video format figures. */
public final class FormatUtils {
    /** The format labels from the largest to the smallest picture (describe). */
    public static final List<String> defaults = Arrays.asList("4K", "FHD", "HD", "SD");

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

    /**
     * The format badge of a stream seen to carry quality: 4K from 2160 lines (or 3840 columns), FHD
     * from 1080, HD from 720, else SD, with " HDR" after it for HDR; null when nothing is known.
     */
    public static String describe(VideoQualityInfo quality) {
        if (quality == null || quality.height <= 0) {
            return null;
        }
        String label;
        if (quality.height >= 2160 || quality.width >= 3840) {
            label = defaults.get(0);
        } else if (quality.height >= 1080 || quality.width >= 1920) {
            label = defaults.get(1);
        } else if (quality.height >= 720 || quality.width >= 1280) {
            label = defaults.get(2);
        } else {
            label = defaults.get(3);
        }
        return quality.hdr ? label + " HDR" : label;
    }
}
