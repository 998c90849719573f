/*
 * Static helpers apply 4x4 float transforms in place to plain arrays of 16 entries, while each
 * instance wraps one such array for equality, hashing and printing. In this layout, indices 0, 1,
 * 4 and 5 hold x and y scale and shear, 3 and 7 the perspective terms, and 12 and 13 the
 * translation, so a point maps as x' = m[0]x + m[4]y + m[12]. Every static method that takes an
 * array returns unchanged when that array has fewer than 16 entries. Each method reads the inputs
 * it needs before it writes anything.
 */
package unnamed;

import java.util.Arrays;

public final class Matrix4 {
    /**
     * The array is stored as given and not copied, so later writes to it through the static
     * helpers change this matrix's equality, hash and text.
     */
    public final float[] values;

    public Matrix4(float values[]) {
        this.values = values;
    }

    /**
     * Builds a new array on every call, so changing one result never affects another.
     */
    public static float[] identity() {
        return new float[] {
                1F, 0F, 0F, 0F,
                0F, 1F, 0F, 0F,
                0F, 0F, 1F, 0F,
                0F, 0F, 0F, 1F,
        };
    }

    /**
     * Applies the full projective transform (including the perspective divide) of [matrix] to
     * the packed point [point]. A non-finite divisor maps the point to the origin. A matrix
     * with fewer than 16 components leaves the point unchanged.
     */
    public static final long transformPoint(long point, float[] matrix) {
        if (matrix.length < 16) return point;

        float a = matrix[0];
        float b = matrix[1];
        float d = matrix[3];
        float e = matrix[4];
        float f = matrix[5];
        float h = matrix[7];
        float j = matrix[12];
        float k = matrix[13];
        float l = matrix[15];

        // The high 32 bits hold x's float bits and the low 32 bits hold y's; the result is packed
        // the same way.
        float x = Float.intBitsToFloat((int) (point >> 32));
        float y = Float.intBitsToFloat((int) (point & 0xffffffffL));

        // w is the reciprocal of the homogeneous coordinate; for the identity matrix d = h = 0 and
        // l = 1, so w = 1 and the point comes back unchanged.
        float w = 1f / (d * x + h * y + l);
        // Masking off the sign bit and comparing against the all-ones exponent pattern catches
        // both infinities and NaN, for example a divisor of 0 that gives 1/0 = Infinity.
        if ((Float.floatToRawIntBits(w) & 0x7fffffff) >= 0x7f800000) {
            w = 0f;
        }

        float tx = (a * x + e * y + j) * w;
        float ty = (b * x + f * y + k) * w;

        var xbits = Float.floatToRawIntBits(tx);
        var ybits = Float.floatToRawIntBits(ty);

        // The mask on ybits stops a negative int from sign-extending over the x bits in the upper
        // half.
        return ((long) xbits << 32) | (ybits & 0xffffffffL);
    }

    /**
     * Replaces [rect] with the bounds of its four corners transformed by [matrix]. A corner
     * whose divisor is not finite is mapped to the origin.
     */
    public static final void transformRect(float matrix[], MutableBounds rect) {
        if (matrix.length < 16) return;
        float a = matrix[0];
        float b = matrix[1];
        float d = matrix[3];
        float e = matrix[4];
        float f = matrix[5];
        float h = matrix[7];
        float j = matrix[12];
        float k = matrix[13];
        float l = matrix[15];
        // All four edges are read first because the results are written back into the same object.
        float x0 = rect.left;
        float y0 = rect.top;
        float x1 = rect.right;
        float y1 = rect.bottom;

        // The four blocks repeat the math of transformPoint for the corners (left, top), (left,
        // bottom), (right, top) and (right, bottom).
        var m = 1f / (d * x0 + h * y0 + l);
        if ((Float.floatToRawIntBits(m) & 0x7fffffff) >= 0x7f800000) m = 0f;
        float p1x = (a * x0 + e * y0 + j) * m;
        float p1y = (b * x0 + f * y0 + k) * m;

        m = 1f / (d * x0 + h * y1 + l);
        if ((Float.floatToRawIntBits(m) & 0x7fffffff) >= 0x7f800000) m = 0f;
        float p2x = (a * x0 + e * y1 + j) * m;
        float p2y = (b * x0 + f * y1 + k) * m;

        m = 1f / (d * x1 + h * y0 + l);
        if ((Float.floatToRawIntBits(m) & 0x7fffffff) >= 0x7f800000) m = 0f;
        float p3x = (a * x1 + e * y0 + j) * m;
        float p3y = (b * x1 + f * y0 + k) * m;

        m = 1f / (d * x1 + h * y1 + l);
        if ((Float.floatToRawIntBits(m) & 0x7fffffff) >= 0x7f800000) m = 0f;
        float p4x = (a * x1 + e * y1 + j) * m;
        float p4y = (b * x1 + f * y1 + k) * m;

        // Taking min and max keeps left <= right and top <= bottom even when the transform flips
        // an axis; scaling x by -1 turns left 1 and right 3 into -3 and -1.
        rect.left = Math.min(p1x, Math.min(p2x, Math.min(p3x, p4x)));
        rect.top = Math.min(p1y, Math.min(p2y, Math.min(p3y, p4y)));
        rect.right = Math.max(p1x, Math.max(p2x, Math.max(p3x, p4x)));
        rect.bottom = Math.max(p1y, Math.max(p2y, Math.max(p3y, p4y)));
    }

    public static final void setIdentity(float matrix[]) {
        if (matrix.length < 16) return;
        matrix[0] = 1f;
        matrix[1] = 0f;
        matrix[2] = 0f;
        matrix[3] = 0f;
        matrix[4] = 0f;
        matrix[5] = 1f;
        matrix[6] = 0f;
        matrix[7] = 0f;
        matrix[8] = 0f;
        matrix[9] = 0f;
        matrix[10] = 1f;
        matrix[11] = 0f;
        matrix[12] = 0f;
        matrix[13] = 0f;
        matrix[14] = 0f;
        matrix[15] = 1f;
    }

    /**
     * Right-multiplies this matrix by the scale transform diag(sx, sy, 1, 1), without allocating
     * a composed matrix.
     */
    public static final void scale(float matrix[], float sx, float sy) {
        if (matrix.length < 16) return;
        // Entries 0–3, which multiply x, are scaled by sx and entries 4–7 by sy, while the
        // translation in 12–15 is left alone, so the scale applies before any existing
        // translation: identity followed by scale(2, 3) maps the point (1, 1) to (2, 3).
        matrix[0] = sx * matrix[0];
        matrix[1] = sx * matrix[1];
        matrix[2] = sx * matrix[2];
        matrix[3] = sx * matrix[3];
        matrix[4] = sy * matrix[4];
        matrix[5] = sy * matrix[5];
        matrix[6] = sy * matrix[6];
        matrix[7] = sy * matrix[7];
        matrix[8] = 1f * matrix[8];
        matrix[9] = 1f * matrix[9];
        matrix[10] = 1f * matrix[10];
        matrix[11] = 1f * matrix[11];
    }

    /**
     * Replaces [matrix] with its product with [other]; all inputs are read before any write.
     */
    public static final void multiply(float matrix[], float other[]) {
        if (matrix.length < 16 || other.length < 16) return;

        // All 32 inputs are copied first so no write can feed a later sum, which also lets matrix
        // and other be the same array.
        float a00 = matrix[0];
        float a01 = matrix[1];
        float a02 = matrix[2];
        float a03 = matrix[3];
        float a10 = matrix[4];
        float a11 = matrix[5];
        float a12 = matrix[6];
        float a13 = matrix[7];
        float a20 = matrix[8];
        float a21 = matrix[9];
        float a22 = matrix[10];
        float a23 = matrix[11];
        float a30 = matrix[12];
        float a31 = matrix[13];
        float a32 = matrix[14];
        float a33 = matrix[15];
        float b00 = other[0];
        float b01 = other[1];
        float b02 = other[2];
        float b03 = other[3];
        float b10 = other[4];
        float b11 = other[5];
        float b12 = other[6];
        float b13 = other[7];
        float b20 = other[8];
        float b21 = other[9];
        float b22 = other[10];
        float b23 = other[11];
        float b30 = other[12];
        float b31 = other[13];
        float b32 = other[14];
        float b33 = other[15];

        // Entry r*4+c becomes the dot product of matrix entries r*4..r*4+3 with other entries c,
        // c+4, c+8 and c+12; under the point mapping of transformPoint, the result applies matrix
        // first and then other, so a translate by 5 times a scale by 2 gives m[0] = 2, m[12] = 10,
        // and x maps to 2(x + 5).
        matrix[0] = a00 * b00 + a01 * b10 + a02 * b20 + a03 * b30;
        matrix[1] = a00 * b01 + a01 * b11 + a02 * b21 + a03 * b31;
        matrix[2] = a00 * b02 + a01 * b12 + a02 * b22 + a03 * b32;
        matrix[3] = a00 * b03 + a01 * b13 + a02 * b23 + a03 * b33;

        matrix[4] = a10 * b00 + a11 * b10 + a12 * b20 + a13 * b30;
        matrix[5] = a10 * b01 + a11 * b11 + a12 * b21 + a13 * b31;
        matrix[6] = a10 * b02 + a11 * b12 + a12 * b22 + a13 * b32;
        matrix[7] = a10 * b03 + a11 * b13 + a12 * b23 + a13 * b33;

        matrix[8] = a20 * b00 + a21 * b10 + a22 * b20 + a23 * b30;
        matrix[9] = a20 * b01 + a21 * b11 + a22 * b21 + a23 * b31;
        matrix[10] = a20 * b02 + a21 * b12 + a22 * b22 + a23 * b32;
        matrix[11] = a20 * b03 + a21 * b13 + a22 * b23 + a23 * b33;

        matrix[12] = a30 * b00 + a31 * b10 + a32 * b20 + a33 * b30;
        matrix[13] = a30 * b01 + a31 * b11 + a32 * b21 + a33 * b31;
        matrix[14] = a30 * b02 + a31 * b12 + a32 * b22 + a33 * b32;
        matrix[15] = a30 * b03 + a31 * b13 + a32 * b23 + a33 * b33;
    }

    public static final void translate(float matrix[], float x, float y) {
        if (matrix.length < 16) return;
        float a00 = matrix[0];
        float a01 = matrix[1];
        float a02 = matrix[2];
        float a03 = matrix[3];
        float a10 = matrix[4];
        float a11 = matrix[5];
        float a12 = matrix[6];
        float a13 = matrix[7];
        float a20 = matrix[8];
        float a21 = matrix[9];
        float a22 = matrix[10];
        float a23 = matrix[11];
        // The new translation is the old one plus the first three columns weighted by (x, y, 0),
        // so the offset applies before the existing transform; on a matrix that scales x by 2,
        // translate(m, 5, 0) adds 10 to matrix[12].
        matrix[12] = a00 * x + a10 * y + a20 * 0f + matrix[12];
        matrix[13] = a01 * x + a11 * y + a21 * 0f + matrix[13];
        matrix[14] = a02 * x + a12 * y + a22 * 0f + matrix[14];
        matrix[15] = a03 * x + a13 * y + a23 * 0f + matrix[15];
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof Matrix4 m && Equality.areEqual(values, m.values);
    }

    @Override
    public final int hashCode() {
        // The hash is taken from the array contents at call time, so it changes whenever the array
        // is mutated.
        return Arrays.hashCode(values);
    }

    @Override
    public final String toString() {
        // All 16 entries are read without a length check, so a shorter array throws
        // ArrayIndexOutOfBoundsException here.
        final float m00 = values[0];
        final float m01 = values[1];
        final float m02 = values[2];
        final float m03 = values[3];
        final float m10 = values[4];
        final float m11 = values[5];
        final float m12 = values[6];
        final float m13 = values[7];
        final float m20 = values[8];
        final float m21 = values[9];
        final float m22 = values[10];
        final float m23 = values[11];
        final float m30 = values[12];
        final float m31 = values[13];
        final float m32 = values[14];
        final float m33 = values[15];

        // Each printed line shows four consecutive entries, so in this layout a line is one column
        // of the transform; the fourth line begins with the x and y translation.
        return TextUtils2.trimIndent(
                        "\n|" + m00 + " " + m01 + " " + m02 + " " + m03 + "|\n" +
                        "|" + m10 + " " + m11 + " " + m12 + " " + m13 + "|\n" +
                        "|" + m20 + " " + m21 + " " + m22 + " " + m23 + "|\n" +
                        "|" + m30 + " " + m31 + " " + m32 + " " + m33 + "|\n"
                );
    }
}
