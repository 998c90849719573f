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

    public ColorSpaceHolder(ColorSpace space) {
        this.space = space;
        this.name = space.getName();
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
    }
}
