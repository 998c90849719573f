/*
 * Draws small filled squares in the four corners of the drawing area in one color whenever the
 * provider reports true. The square side is the corner radius in pixels, rounded up, plus one; if
 * two squares would not fit across the width or height, or the provider reports false, one
 * drawRect call with zero offset and size and a different mask is made instead. Offsets and sizes
 * are packed as longs with x's float bits in the high 32 bits and y's in the low 32.
 */
package unnamed;

public final class PathDrawAction implements ValueFunction {
    public final long colorValue;
    public final float cornerRadius;
    public final ValueSupplier3 provider;

    public PathDrawAction(final ValueSupplier3 provider, final float cornerRadius, final long colorValue) {
        this.provider = provider;
        this.cornerRadius = cornerRadius;
        this.colorValue = colorValue;
    }

    @Override
    public final Object apply(final Object o) {
        final Drawer contentDrawScope = (Drawer) o;
        // Throws NullPointerException at once if no draw scope was passed.
        contentDrawScope.getClass();
        final int mask;
        final long cornerSize;
        final long bottomRight;
        final boolean bl = (boolean) this.provider.get();
        final long l = this.colorValue;
        if (bl) {
            // Worked example: a radius of 4 at density 2 gives 8 px, so size is 9 and two squares
            // need 18.
            float size = 1.0f + (float) Math.ceil(contentDrawScope.toPx(this.cornerRadius));
            float f = size * 2.0f;
            // Compares twice the side with the width (high half of getSize) and height (low half);
            // a 15 px wide area fails with 18 and falls back.
            if (f > Float.intBitsToFloat((int) (contentDrawScope.getSize() >> 32)) || f > Float.intBitsToFloat((int) (contentDrawScope.getSize() & 4294967295L))) {
                mask = 126;
                bottomRight = 0;
                cornerSize = 0;
            } else {
                // Square corners of side "size": top-left, top-right, bottom-left here, bottom-right below
                cornerSize = (long) Float.floatToRawIntBits(size) << 32 | Float.floatToRawIntBits(size) & 4294967295L;
                mask = 120;
                Drawer.drawRect(contentDrawScope, l, 0L, cornerSize, 0.0F, null, 120);
                Drawer.drawRect(contentDrawScope, l, (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (contentDrawScope.getSize() >> 32)) - size) << 32 | Float.floatToRawIntBits(0.0F) & 4294967295L, cornerSize, 0.0F, null, 120);
                Drawer.drawRect(contentDrawScope, l, (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(Float.intBitsToFloat((int) (contentDrawScope.getSize() & 4294967295L)) - size) & 4294967295L, cornerSize, 0.0F, null, 120);
                float right = Float.intBitsToFloat((int) (contentDrawScope.getSize() >> 32)) - size;
                float bottom = Float.intBitsToFloat((int) (contentDrawScope.getSize() & 4294967295L)) - size;
                // For a 100 by 50 area and size 9 this gives (91, 41), so the squares sit at
                // (0,0), (91,0), (0,41) and (91,41), each 9 by 9.
                bottomRight = (long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(bottom) & 4294967295L;
            }
        } else {
            mask = 126;
            bottomRight = 0;
            cornerSize = 0;
        }
        Drawer.drawRect(contentDrawScope, l, bottomRight, cornerSize, 0.0F, null, mask);
        return UnitValue.INSTANCE;
    }
}
