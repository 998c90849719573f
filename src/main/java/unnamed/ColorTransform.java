/*
 * Converts a packed color from one ColorSpaceHolder to another through three intermediate
 * components, optionally scaled per component. The first constructor swaps each holder that passes
 * the Objects2.modelEquals check for bt2.P's result and, for render intent 3, may compute the
 * scale; the second stores the four parts as given. convert reads the channels through to, scales,
 * then passes the components, alpha and from to adaptation.f.
 */
package unnamed;

public class ColorTransform {
    public final ColorSpaceHolder from;
    public final ColorSpaceHolder to;
    public final ColorSpaceHolder adaptation;
    public final float[] scale;

    public ColorTransform(ColorSpaceHolder colorFrom, ColorSpaceHolder colorTo, int renderIntent) {
        ColorSpaceHolder sourceColorXyz = Objects2.modelEquals(colorFrom.b, 12884901888L) ? bt2.P(colorFrom) : colorFrom;
        ColorSpaceHolder destinationColorXyz = Objects2.modelEquals(colorTo.b, 12884901888L) ? bt2.P(colorTo) : colorTo;
        float[] scale = null;

        if (renderIntent == 3) {
            boolean isSourceSrgb = Objects2.modelEquals(colorFrom.b, 12884901888L);
            boolean isDestinationSrgb = Objects2.modelEquals(colorTo.b, 12884901888L);
            // This holds only when exactly one holder passes the check; otherwise scale stays null
            // and convert leaves the components unscaled.
            if ((!isSourceSrgb || !isDestinationSrgb) && isSourceSrgb != isDestinationSrgb) {
                ColorSpaceHolder rgbColor = (ColorSpaceHolder) (isSourceSrgb ? colorFrom : colorTo);
                float[] wp = rgbColor.d.a();
                // The passing side uses the array from its d.a(), the other side
                // Objects2.referenceWhitePoint; source [2,1,1] over destination [1,1,2] gives
                // scale [2,1,0.5].
                float[] sourceWp = isSourceSrgb ? wp : Objects2.referenceWhitePoint;
                float[] destinationWp = isDestinationSrgb ? wp : Objects2.referenceWhitePoint;
                scale = new float[] {
                        sourceWp[0] / destinationWp[0],
                        sourceWp[1] / destinationWp[1],
                        sourceWp[2] / destinationWp[2],
                };
            }
        }

        this.from = colorTo;
        this.to = sourceColorXyz;
        this.adaptation = destinationColorXyz;
        this.scale = scale;
    }

    public long convert(long color) {
        float red = ColorConstants.red(color);
        float green = ColorConstants.green(color);
        float blue = ColorConstants.blue(color);
        float alpha = ColorConstants.alpha(color);
        ColorSpaceHolder sourceColor = this.to;
        long colorXyz = sourceColor.d(red, green, blue);
        // The result of d packs the first component's float bits in the high 32 bits and the
        // second in the low 32; e supplies the third.
        float x = Float.intBitsToFloat((int) (colorXyz >> 32));
        float y = Float.intBitsToFloat((int) (colorXyz & 0x00000000FFFFFFFFL));
        float z = sourceColor.e(red, green, blue);
        float[] scale = this.scale;
        if (scale != null) {
            x = x * scale[0];
            y = y * scale[1];
            z = z * scale[2];
        }
        return this.adaptation.f(x, y, z, alpha, this.from);
    }

    public ColorTransform(ColorSpaceHolder from, ColorSpaceHolder to, ColorSpaceHolder adaptation, float[] scale) {
        this.from = from;
        this.to = to;
        this.adaptation = adaptation;
        this.scale = scale;
    }
}
