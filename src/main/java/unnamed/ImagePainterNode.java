/*
 * Caches the outline under the last size, layout direction and color filter, rebuilding it only
 * when one of these changes. onMeasureResultChanged clears that cache and requests a redraw. The
 * default color filter takes the plain rectangle branch, and any other filter fills through an
 * outline. Semantics expose the current color filter.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.LayoutDirection;

// Fills the node with a color and a brush, either as a plain rectangle or clipped to an outline,
// then draws the content.
public final class ImagePainterNode extends BaseModifier implements DrawingNode, LayoutAwareNode, SemanticsProvider {
	public ColorFilterHolder colorFilter;
	public ColorFilterHolder lastColorFilter;
	public ShapeOutline cachedPainter;
	public ShapeOutline lastPainter;
	public long size;
	public Brush stops;
	public float alpha;
	public LayoutDirection layoutDirection;
	public long tint;

	@Override
	public final void onMeasureResultChanged() {
		// Resetting size to this fixed packed value, along with clearing direction and filter,
		// makes the next draw miss the cache and rebuild the outline.
		size = 9205357640488583168L;
		layoutDirection = null;
		cachedPainter = null;
		lastColorFilter = null;
		NodeInvalidation.invalidateDraw(this);
	}

	@Override
	public final void draw(NodeDrawScope $this$draw) {
		Drawer drawer = $this$draw.canvasScope;
		// With the default holder no outline is built, and tint and brush fill the whole bounds.
		if (colorFilter == ContentLambdaHolder.DEFAULT) {
			// The tint is drawn only when it is specified, and the brush only when it is non-null.
			if (!ColorMath.equal(tint, ColorConstants.UNSPECIFIED)) {
				Drawer.drawRectColor($this$draw, tint, 0L, 0L, 0.0f, null, 126);
			}
			Brush stops = this.stops;
			if (stops != null) {
				Drawer.drawRectBrush($this$draw, stops, 0L, 0L, alpha, null, 118);
			}
		} else {
			ShapeOutline p;
			// All three cache keys must match to reuse the outline. Any mismatch reruns DrawLambda
			// under read observation.
			if (SizeUtils.sameSize(drawer.getSize(), size) && $this$draw.getLayoutDirection() == layoutDirection && Objects2.areEqual(lastColorFilter, colorFilter)) {
				p = cachedPainter;
			} else {
				Coroutines.observeReads(this, new DrawLambda(this, $this$draw, (byte) 3));
				// The outline is taken from lastPainter, and the field is cleared so a later miss
				// does not pick up this value again.
				p = lastPainter;
				lastPainter = null;
			}
			// The cache keys are stored after every outline draw, hit or miss, so the next frame
			// compares against this one.
			cachedPainter = p;
			size = drawer.getSize();
			layoutDirection = $this$draw.getLayoutDirection();
			lastColorFilter = colorFilter;
			if (!ColorMath.equal(tint, ColorConstants.UNSPECIFIED)) {
				Coroutines.drawOutline($this$draw, p, tint);
			}
			Brush stops = this.stops;
			if (stops != null) {
				float alpha = this.alpha;
				PaintStyle style = PaintStyle.FILL;
				if (p instanceof RectOutline) {
					BoundingBox rect = ((RectOutline) p).rect;
					float left = rect.left;
					float top = rect.top;
					long leftBits = Float.floatToRawIntBits(left);
					// The top-left corner is packed as an offset with left's float bits in the
					// high 32 bits and top's in the low 32 bits.
					$this$draw.drawRect(stops, 0xffffffffL & Float.floatToRawIntBits(top) | leftBits << 32, Coroutines.sizeOf(rect), alpha, style);
				} else {
					OutlinePath path;
					if (p instanceof RoundedOutline) {
						RoundedOutline rounded = (RoundedOutline) p;
						path = rounded.path;
						if (path == null) {
							RoundedRect roundRect = rounded.roundRect;
							float top = roundRect.top;
							float left = roundRect.left;
							// The x radius of the top-left corner is used for both axes of every
							// corner.
							float cornerRadius = Float.intBitsToFloat((int) (roundRect.topLeftCornerRadius >> 32));
							long topLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
							float width = roundRect.right - left;
							float height = roundRect.bottom - top;
							$this$draw.drawRoundRect(stops, topLeft,
									(long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL,
									(long) Float.floatToRawIntBits(cornerRadius) << 32
									| Float.floatToRawIntBits(cornerRadius) & 0xffffffffL, alpha, style);
						} else {
							// A rounded outline that already has a path is filled through that
							// path.
							$this$draw.drawPath(path, stops, alpha, style, 3);
						}
					} else {
						if (!(p instanceof GenericOutline)) {
							// An unknown outline type throws through throwNoMatch, and the content
							// is not drawn.
							Anchor.throwNoMatch();
							return;
						}
						path = ((GenericOutline) p).path;
						$this$draw.drawPath(path, stops, alpha, style, 3);
					}
				}
			}
		}
		// Content always goes on top of the tint and brush layers.
		$this$draw.drawContent();
	}

	@Override
	public final boolean shouldAutoInvalidate() {
		// Redraws are requested explicitly, through invalidateDraw in onMeasureResultChanged.
		return false;
	}

	@Override
	public final void applySemantics(SemanticsPropertyReceiver $this$applySemantics) {
		SemanticsUtils.setColorFilter($this$applySemantics, colorFilter);
	}
}
