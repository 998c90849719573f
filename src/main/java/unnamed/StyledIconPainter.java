/*
 * Draws a status icon whose shape and colour depend on the PlaybackStatus ordinal. The shapes are
 * a faint negative ring, a track ring with an accent overlay, an accent disc with a check stroke,
 * a negative ring with a horizontal bar, or a warning ring with a vertical bar and a dot. Every
 * coordinate is derived from the drawer's packed size on each call, so the icon follows the
 * drawer's current size. scale is passed to every ring and bar call and also sizes the check
 * stroke (1.4 × scale) and the dot (0.75 × scale).
 */
package unnamed;

import kotlin.Unit;

public final class StyledIconPainter implements pj1 {
    public final PlaybackStatus style;
    public final float scale;
    public final float accent;

    public StyledIconPainter(PlaybackStatus style, float scale, float accent) {
        this.style = style;
        this.scale = scale;
        this.accent = accent;
    }

    @Override
    public final Object a(final Object obj) {
        Drawer drawer = (Drawer) obj;
        drawer.getClass();
        // The size is packed like the offsets below, width in the high 32 bits and height in the
        // low 32, so these are half the width and half the height.
        float halfWidth = Float.intBitsToFloat((int) (drawer.getSize() >> 32)) / 2.0f;
        float halfHeight = Float.intBitsToFloat((int) (drawer.getSize() & 4294967295L)) / 2.0f;
        // Offsets are packed as two float bit patterns: x in the high half, y in the low half.
        long halfWidthBits = Float.floatToRawIntBits(halfWidth);
        long center = Float.floatToRawIntBits(halfHeight) & 4294967295L | halfWidthBits << 32;
        switch (style.ordinal()) {
            case 0:
                Drawer.drawBorderRect(drawer, FontSizeToken.withAlpha(45, FontSizeToken.NEGATIVE), 0.0f, 360.0f, scale);
                break;
            case 1:
                Drawer.drawBorderRect(drawer, FontSizeToken.TRACK, 0.0f, 360.0f, scale);
                // The second call passes accent and 110 where the first passes 0 and 360, so only
                // part of the track is overlaid.
                Drawer.drawBorderRect(drawer, FontSizeToken.ACCENT, accent, 110.0f, scale);
                break;
            case 2: {
                // The radius is half the smaller side. For a 100 by 100 drawer the disc has radius
                // 50 and the check runs through (28, 52), (44, 68) and (73, 36).
                Drawer.drawCircle(drawer, FontSizeToken.ACCENT, SizeUtils.minDimension(drawer.getSize()) / 2.0f, 0L, null, 124);
                OutlinePath checkPath = ShapeFactory.create();
                float startX = Float.intBitsToFloat((int) (drawer.getSize() >> 32)) * 0.28f;
                float startY = Float.intBitsToFloat((int) (drawer.getSize() & 4294967295L)) * 0.52f;
                checkPath.path.moveTo(startX, startY);
                checkPath.path.lineTo(Float.intBitsToFloat((int) (drawer.getSize() >> 32)) * 0.44f,
                        Float.intBitsToFloat((int) (drawer.getSize() & 4294967295L)) * 0.68f);
                checkPath.path.lineTo(Float.intBitsToFloat((int) (drawer.getSize() >> 32)) * 0.73f,
                        Float.intBitsToFloat((int) (drawer.getSize() & 4294967295L)) * 0.36f);
                Drawer.drawPath(drawer, checkPath.path, FontSizeToken.ON_ACCENT, new StrokeStyle(1.4f * scale, 0.0f, 1, 1, null, 18), 52);
                break;
            }
            case 3: {
                long color = FontSizeToken.NEGATIVE;
                Drawer.drawBorderRect(drawer, color, 0.0f, 360.0f, scale);
                // Both ends share the centre y, so the bar is horizontal; for a width of 100 it
                // spans x 32 to 68.
                float startX = Float.intBitsToFloat((int) (drawer.getSize() >> 32)) * 0.32f;
                int centerYBits = (int) (center & 4294967295L);
                float startY = Float.intBitsToFloat(centerYBits);
                long startXBits = Float.floatToRawIntBits(startX);
                long start = Float.floatToRawIntBits(startY) & 4294967295L | startXBits << 32;
                float endX = Float.intBitsToFloat((int) (drawer.getSize() >> 32)) * 0.68f;
                float endY = Float.intBitsToFloat(centerYBits);
                long endXBits = Float.floatToRawIntBits(endX);
                Drawer.drawArc(drawer, color, start, Float.floatToRawIntBits(endY) & 4294967295L | endXBits << 32, scale, 480);
                break;
            }
            case 4:
            case 5: {
                long color = FontSizeToken.WARNING;
                Drawer.drawBorderRect(drawer, color, 0.0f, 360.0f, scale);
                // Both ends and the dot share the centre x. For a height of 100 the bar spans y 27
                // to 58 and the dot sits at y 73.
                int centerXBits = (int) (center >> 32);
                float startX = Float.intBitsToFloat(centerXBits);
                float startY = Float.intBitsToFloat((int) (drawer.getSize() & 4294967295L)) * 0.27f;
                long startXBits = Float.floatToRawIntBits(startX);
                long start = Float.floatToRawIntBits(startY) & 4294967295L | startXBits << 32;
                float endX = Float.intBitsToFloat(centerXBits);
                float endY = Float.intBitsToFloat((int) (drawer.getSize() & 4294967295L)) * 0.58f;
                long endXBits = Float.floatToRawIntBits(endX);
                Drawer.drawArc(drawer, color, start, Float.floatToRawIntBits(endY) & 4294967295L | endXBits << 32, scale, 480);
                float dotX = Float.intBitsToFloat(centerXBits);
                float dotY = Float.intBitsToFloat((int) (drawer.getSize() & 4294967295L)) * 0.73f;
                long dotXBits = Float.floatToRawIntBits(dotX);
                Drawer.drawCircle(drawer, color, 0.75f * scale, Float.floatToRawIntBits(dotY) & 4294967295L | dotXBits << 32, null, 120);
                break;
            }
            default:
                // An unknown ordinal is reported and returns null instead of Unit.INSTANCE.
                ComposeDiagnostics.reportUnreachable();
                return null;
        }
        return Unit.INSTANCE;
    }
}
