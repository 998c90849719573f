package unnamed;

import android.media.MediaCodecInfo;
import android.os.Build;

/** PRIMARY takes the hardware codecs, SECONDARY the software ones. */
public final class DecoderFilters {
    public static final DecoderFilter PRIMARY = info -> !isSoftware(info);
    public static final DecoderFilter SECONDARY = DecoderFilters::isSoftware;

    private DecoderFilters() {
    }

    /** A software-only codec; before API 29 told by the platform's software codec names. */
    public static boolean isSoftware(MediaCodecInfo info) {
        if (Build.VERSION.SDK_INT >= 29) {
            return info.isSoftwareOnly();
        }
        String name = info.getName().toLowerCase(java.util.Locale.ROOT);
        return name.startsWith("omx.google.") || name.startsWith("c2.android.") || name.startsWith("c2.google.")
                || (!name.startsWith("omx.") && !name.startsWith("c2."));
    }
}
