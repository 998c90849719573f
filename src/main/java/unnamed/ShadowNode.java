/*
 * Reads alpha from the provider on every draw. The blur paint is cached by blur radius, and the
 * rounded path by size and corner radius; each is recreated only when its key changes.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Build;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import kotlin.jvm.functions.Function0;

// Draws a blurred rounded-rect shadow outside the content bounds, then the content.

public final class ShadowNode extends Modifier.Node implements DrawingNode {
	public Function0 alphaProvider;
	public float cornerSize;
	public float offset;
	public float blur;
	public long color;
	public Paint cachedPaint;
	public float cachedBlur;
	public Path cachedPath;
	public long cachedPathSize;
	public float cachedPathRadius;

	@Override
	public final void draw(NodeDrawScope scope) {
		NodeDrawScope layerScope = scope;
		float alpha = ((Number) alphaProvider.invoke()).floatValue();
		// Zero, negative or NaN alpha, or an SDK below 28, draws only the content with no shadow.
		if (!(alpha > 0.0F) || Build.VERSION.SDK_INT < 28) {
			scope.drawContent();
			return;
		}
		float radius = scope.toPx(cornerSize);
		float offsetY = scope.toPx(offset);
		float blurRadius = scope.toPx(blur);
		Paint paint = cachedPaint;
		if (paint == null || cachedBlur != blurRadius) {
			paint = new Paint();
			paint.setAntiAlias(true);
			float sigma = CacheWriter.toBlurSigma(blurRadius);
			// A sigma of zero or less leaves the paint without a mask filter, which gives a sharp,
			// unblurred shape.
			if (sigma > 0.0F) {
				paint.setMaskFilter(new BlurMaskFilter(sigma, BlurMaskFilter.Blur.NORMAL));
			}
			cachedPaint = paint;
			cachedBlur = blurRadius;
		}
		long shadowColor = color;
		// The color's own alpha is scaled by the provider's alpha. For example, a color alpha of
		// 0.5 and a provider alpha of 0.4 give 0.2, and an alpha of 1 or more keeps the color
		// unchanged.
		long paintColor = alpha >= 1.0F ? shadowColor : ColorConstants.withAlpha(ColorConstants.alpha(shadowColor) * alpha, shadowColor);
		paint.setColor(ColorConverter.toArgb(paintColor));

		Path path = cachedPath;
		if (path == null || !SizeUtils.sameSize(cachedPathSize, layerScope.getSize()) || cachedPathRadius != radius) {
			path = new Path();
			// The size is unpacked with width from the high 32 bits and height from the low 32
			// bits.
			path.addRoundRect(0.0F, 0.0F, Float.intBitsToFloat((int) (layerScope.getSize() >> 32)), Float.intBitsToFloat((int) (layerScope.getSize() & 0xFFFFFFFFL)), radius, radius, Path.Direction.CW);
			cachedPath = path;
			cachedPathSize = layerScope.getSize();
			cachedPathRadius = radius;
		}

		Canvas canvas = AndroidCanvas_androidKt.getNativeCanvas(layerScope.drawContext.getCanvas());
		canvas.save();
		// Clipping out the content shape keeps the shadow visible only outside it. The shadow
		// rectangle is shifted down by offsetY.
		canvas.clipOutPath(path);
		canvas.drawRoundRect(0.0F, offsetY, Float.intBitsToFloat((int) (layerScope.getSize() >> 32)), Float.intBitsToFloat((int) (layerScope.getSize() & 0xFFFFFFFFL)) + offsetY, radius, radius, paint);
		// The clip is restored before the content is drawn, so the content is not clipped.
		canvas.restore();
		scope.drawContent();
	}
}
