package unnamed;

import android.graphics.BlendMode;
import android.graphics.ColorFilter;
import android.os.Build;

/**
 * The platform BlendModeColorFilter, which exists from API 29.
 */
public final class ColorFilterApi29 {
    private ColorFilterApi29() {
    }

    /** Checks that the platform filter is there before create is called. */
    public static void prepare() {
        if (Build.VERSION.SDK_INT < 29) {
            throw new IllegalStateException("BlendModeColorFilter needs API 29, found " + Build.VERSION.SDK_INT);
        }
    }

    public static ColorFilter create(int argb, BlendMode blendMode) {
        return new android.graphics.BlendModeColorFilter(argb, blendMode);
    }
}
