/*
 * Builds a linear gradient shader for a size at an angle in degrees. createShader unpacks width
 * and height from the long's high and low 32 bits and sizes the gradient line so it spans the box
 * at that angle. It then passes start and end points plus parallel lists of stop colors and
 * offsets to the gradient factory.
 */
package unnamed;

import android.graphics.Shader;

import java.util.ArrayList;
import java.util.List;

public final class AngledGradientBrush extends ShaderBrush {
    public final float angleDegrees;
    public final List stops;

    public AngledGradientBrush(float f, List list) {
        this.angleDegrees = f;
        this.stops = list;
    }

    @Override
    public final Shader createShader(long j) {
        double radians = Math.toRadians(this.angleDegrees);
        float sin = (float) Math.sin(radians);
        // The direction vector is (sin, -cos), so at 0 degrees it is (0, -1).
        float cos = -((float) Math.cos(radians));
        float f = 2;
        // Line length is the box projected on that direction, |width*sin| + |height*cos|; a 100x50
        // box at 90 degrees gives 100*1 + 50*0 = 100.
        float abs = Math.abs(Float.intBitsToFloat((int) (j >> 32)) * sin) + Math.abs(cos * Float.intBitsToFloat((int) (j & 4294967295L)));
        float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32)) / f;
        float intBitsToFloat2 = Float.intBitsToFloat((int) (j & 4294967295L)) / f;
        // Center of the size and half of the gradient vector, each packed as two floats in a long.
        long start = GradientMath.startOf((Float.floatToRawIntBits(intBitsToFloat2) & 4294967295L) | ((long) Float.floatToRawIntBits(intBitsToFloat) << 32), ((long) Float.floatToRawIntBits(abs * sin * 0.5f) << 32) | (Float.floatToRawIntBits(abs * cos * 0.5f) & 4294967295L));
        long end = GradientMath.endOf((Float.floatToRawIntBits(intBitsToFloat2) & 4294967295L) | ((long) Float.floatToRawIntBits(intBitsToFloat) << 32), ((long) Float.floatToRawIntBits(abs * sin * 0.5f) << 32) | (Float.floatToRawIntBits(abs * cos * 0.5f) & 4294967295L));
        List<ColorStop> list = this.stops;
        // Colors and offsets go into two lists of the same order and length, one entry per stop.
        ArrayList arrayList = new ArrayList(CollectionUtils2.capacityFor(list, 10));
        for (ColorStop colorStop : list) {
            arrayList.add(colorStop.color);
        }
        List<ColorStop> list2 = this.stops;
        ArrayList arrayList2 = new ArrayList(CollectionUtils2.capacityFor(list2, 10));
        for (ColorStop colorStop2 : list2) {
            arrayList2.add(Float.valueOf(colorStop2.offset));
        }
        return Equality.linearGradient(start, end, arrayList, arrayList2);
    }
}
