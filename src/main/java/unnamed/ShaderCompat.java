/*
 * Two static pass-throughs to the platform gradient constructors that take long colour arrays, so
 * the packed colours need no conversion to ints.
 */
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;

/** Gradient shaders built from Compose's packed 64-bit colours (Android 10 and later). */
public final class ShaderCompat {
    private ShaderCompat() {
    }

    public static LinearGradient linearGradient(float x0, float y0, float x1, float y1, long[] colors, float[] stops, Shader.TileMode tileMode) {
        // When stops is given it must match colors in length; a null stops spreads the colours
        // evenly.
        return new LinearGradient(x0, y0, x1, y1, colors, stops, tileMode);
    }

    public static RadialGradient radialGradient(float centerX, float centerY, float radius, long[] colors, float[] stops, Shader.TileMode tileMode) {
        return new RadialGradient(centerX, centerY, radius, colors, stops, tileMode);
    }
}
