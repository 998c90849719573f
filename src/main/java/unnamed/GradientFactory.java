/*
 * Builds Android linear, radial and sweep gradient shaders from packed point longs, converting the
 * tile mode int with TileModes.toNative.
 */
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.SweepGradient;

public final class GradientFactory {
    public static final GradientFactory INSTANCE = new GradientFactory();

    // Points are packed longs: the x float's bits in the high word, the y float's bits in the low word.
    public final LinearGradient createLinearGradient(long offset, long end, long[] colors, float[] values, int tileMode) {
        // Example: a start packed from 10f and 20f yields x = 10f from the high word and y = 20f
        // from the low word.
        return ShaderCompat.linearGradient(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) (offset & 0xffffffffL)),
                Float.intBitsToFloat((int) (end >> 32)), Float.intBitsToFloat((int) (end & 0xffffffffL)), colors, values,
                TileModes.toNative(tileMode));
    }

    public final RadialGradient createRadialGradient(long center, float radius, long[] colors, float[] stops, int tileMode) {
        return ShaderCompat.radialGradient(Float.intBitsToFloat((int) (center >> 32)), Float.intBitsToFloat((int) (center & 0xffffffffL)), radius, colors, stops,
                TileModes.toNative(tileMode));
    }

    public final SweepGradient createSweepGradient(long center, long[] colors, float[] stops) {
        // Only the sweep path calls ShaderSupport.verify before building, and sweep gradients take
        // no tile mode.
        ShaderSupport.verify();
        return SweepCompat.sweepGradient(Float.intBitsToFloat((int) (center >> 32)), Float.intBitsToFloat((int) (center & 0xffffffffL)), colors, stops);
    }
}
