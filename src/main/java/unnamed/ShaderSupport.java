/*
 * A static guard that throws on older devices instead of returning a flag.
 */
package unnamed;

import android.os.Build;

/** Shaders from 64-bit colours need Android 10 (API 29). */
public final class ShaderSupport {
    private ShaderSupport() {
    }

    public static void verify() {
        // API 29 passes; 28 throws.
        if (Build.VERSION.SDK_INT < 29) {
            throw new UnsupportedOperationException("Gradients with 64-bit colours need API 29, running " + Build.VERSION.SDK_INT);
        }
    }
}
