package unnamed;

import androidx.compose.ui.graphics.colorspace.ColorSpace;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.graphics.colorspace.WhitePoint;
import kotlin.jvm.functions.Function1;

/**
 * A Compose colour space with what AppUtils.createColorBitmap reads of it as fields: its name and,
 * for an RGB space, white point, transfer parameters (null when its curves are functions),
 * transform, primaries, curves and range.
 */
public final class ColorSpaceHolder {
    public final ColorSpace space;
    public final String name;
    public final Point whitePoint;
    public final TransferParams transfer;
    public final float[] transform;
    public final float[] primaries;
    public final Function1 oetf;
    public final Function1 eotf;
    public final float minValue;
    public final float maxValue;
    /** The colour model's packed value (ColorModel). */
    public final long b;
    /** The white point of an RGB space; null for the others. */
    public final Point d;

    public ColorSpaceHolder(ColorSpace space) {
        this.space = space;
        this.name = space.getName();
        this.b = ColorConstants.modelOf(space);
        if (space instanceof Rgb) {
            Rgb rgb = (Rgb) space;
            this.whitePoint = new Point(rgb.getWhitePoint());
            this.transfer = rgb.getTransferParameters() == null ? null : new TransferParams(rgb.getTransferParameters());
            this.transform = rgb.getTransform();
            this.primaries = rgb.getPrimaries();
            this.oetf = rgb.getOetf();
            this.eotf = rgb.getEotf();
            this.minValue = rgb.getMinValue(0);
            this.maxValue = rgb.getMaxValue(0);
        } else {
            this.whitePoint = null;
            this.transfer = null;
            this.transform = null;
            this.primaries = null;
            this.oetf = null;
            this.eotf = null;
            this.minValue = space.getMinValue(0);
            this.maxValue = space.getMaxValue(0);
        }
        this.d = this.whitePoint;
    }

    /** toXy: the x and y of the colour's XYZ, packed as float bits (x high, y low). */
    public long d(float v0, float v1, float v2) {
        return space.toXy$ui_graphics_release(v0, v1, v2);
    }

    /** toZ: the z of the colour's XYZ. */
    public float e(float v0, float v1, float v2) {
        return space.toZ$ui_graphics_release(v0, v1, v2);
    }

    /** xyzaToColor: the colour in destination of these XYZ values and alpha. */
    public long f(float x, float y, float z, float a, ColorSpaceHolder destination) {
        return ColorConstants.xyzaToColor(space, x, y, z, a, destination.space);
    }

    /** A white point (x, y chromaticity); toXyz gives its XYZ with Y = 1. */
    public static final class Point {
        public final float x;
        public final float y;

        public Point(WhitePoint point) {
            this.x = point.getX();
            this.y = point.getY();
        }

        public float[] toXyz() {
            return new float[] {x / y, 1.0f, (1.0f - x - y) / y};
        }

        /** toXyz. */
        public float[] a() {
            return toXyz();
        }
    }
}
