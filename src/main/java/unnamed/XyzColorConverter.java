package unnamed;

import android.graphics.Color;

public abstract class XyzColorConverter {

	// Converts CIE XYZ values (0..100 scale) to a gamma-encoded sRGB color int
	public static int xyzToColor(double x, double y, double z) {
		// Applies the standard XYZ-to-linear-sRGB matrix and divides by 100 to bring each channel
		// to a 0..1 scale.
		double r = (x * 3.2406 + y * (-1.5372) + z * (-0.4986)) / 100.0;
		double g = (x * (-0.9689) + y * 1.8758 + z * 0.0415) / 100.0;
		double bb = (x * 0.0557 + y * (-0.204) + z * 1.057) / 100.0;
		// sRGB encoding is linear (×12.92) at or below 0.0031308 and 1.055·v^(1/2.4)−0.055 above
		// it. A negative value always takes the linear branch.
		r = r > 0.0031308 ? 1.055 * Math.pow(r, 0.4166666666666667) - 0.055 : r * 12.92;
		g = g > 0.0031308 ? 1.055 * Math.pow(g, 0.4166666666666667) - 0.055 : g * 12.92;
		bb = bb > 0.0031308 ? 1.055 * Math.pow(bb, 0.4166666666666667) - 0.055 : bb * 12.92;
		// Each channel is rounded and then clamped to 0..255, so an out-of-gamut value saturates.
		// For example, r=1.2 gives 306, which becomes 255.
		return Color.rgb(
				(int) Math.round(255.0 * r) < 0 ? 0 : Math.min((int) Math.round(255.0 * r), 255),
				(int) Math.round(255.0 * g) < 0 ? 0 : Math.min((int) Math.round(255.0 * g), 255),
				(int) Math.round(255.0 * bb) < 0 ? 0 : Math.min((int) Math.round(255.0 * bb), 255));
	}
}
