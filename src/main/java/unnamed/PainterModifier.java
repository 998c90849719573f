/*
 * Lays out and draws a child around a painter. Measurement and all four intrinsic queries go
 * through resolveConstraints. When sizeToIntrinsics is set and the painter reports a specified
 * size, resolveConstraints fits the painter's intrinsic size into the incoming constraints using
 * contentScale. Sizes travel as longs, with the width's float bits in the high 32 bits and the
 * height's in the low 32. draw scales the painter to the node size, aligns it, paints it under a
 * temporary translation and then draws the child content on top.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.Placeable;
import java.util.Collections;

public final class PainterModifier extends Modifier.Node implements LayoutMeasureNode, DrawingNode {
    public ContentScale contentScale;
    public float alpha;
    public ColorFilter colorFilter;
    public Painter painter;
    public Alignment alignment;
    public boolean sizeToIntrinsics;

    // 9205357640488583168L packs NaN into both halves: the size is unspecified
    public static boolean isHeightSpecified(long size) {
        if (SizeUtils.sameSize(size, 9205357640488583168L)) {
            return false;
        }
        float intBitsToFloat = Float.intBitsToFloat((int) (size & 4294967295L));
        // Masking off the sign bit and comparing with the all-ones exponent pattern is true only
        // for a finite height, so a NaN or infinite half counts as unspecified.
        return (Float.floatToRawIntBits(intBitsToFloat) & Integer.MAX_VALUE) < 2139095040;
    }

    public static boolean isWidthSpecified(long size) {
        if (SizeUtils.sameSize(size, 9205357640488583168L)) {
            return false;
        }
        float intBitsToFloat = Float.intBitsToFloat((int) (size >> 32));
        return (Float.floatToRawIntBits(intBitsToFloat) & Integer.MAX_VALUE) < 2139095040;
    }

    @Override
    public final int minIntrinsicHeight(ResultResolver scope, MeasuredChild measurable, int width) {
        if (!shouldSizeToPainter()) {
            return measurable.minIntrinsicHeight(width);
        }
        // Builds probe constraints from the given width and resolves them like a real measure. The
        // answer is never below the child's own intrinsic height.
        long resolveConstraints = resolveConstraints(ConstraintMath.create(0, width, 0, 0, 13));
        return Math.max(SizeBits.minHeight(resolveConstraints), measurable.minIntrinsicHeight(width));
    }

    @Override
    public final boolean getShouldAutoInvalidate() {
        return false;
    }

    @Override
    public final void draw(NodeDrawScope drawingScope) {
        NodeDrawScope canvasScope = drawingScope;
        long h = PainterUtils.intrinsicSize(this.painter);
        // Each source dimension falls back to the canvas dimension when the painter leaves it
        // unspecified. For example, a painter 100 wide with no height on a 300 by 200 canvas gives
        // a 100 by 200 source.
        float intBitsToFloat = isWidthSpecified(h) ? Float.intBitsToFloat((int) (h >> 32)) : Float.intBitsToFloat((int) (canvasScope.size() >> 32));
        float intBitsToFloat2 = isHeightSpecified(h) ? Float.intBitsToFloat((int) (h & 4294967295L))
                : Float.intBitsToFloat((int) (canvasScope.size() & 4294967295L));
        long srcSize = (long) Float.floatToRawIntBits(intBitsToFloat) << 32 | Float.floatToRawIntBits(intBitsToFloat2) & 4294967295L;
        long scaledSize;
        // A zero-width or zero-height canvas short-circuits to a zero size without asking
        // contentScale for a factor.
        if (Float.intBitsToFloat((int) (canvasScope.size() >> 32)) == 0.0f
                || Float.intBitsToFloat((int) (canvasScope.size() & 4294967295L)) == 0.0f) {
            scaledSize = 0L;
        } else {
            scaledSize = PainterUtils.scaleBy(srcSize, PainterUtils.scaleFactor(this.contentScale, srcSize, canvasScope.size()));
        }
        // Alignment works on rounded integer sizes and the layout direction. Its result packs the
        // x offset in the high half and the y offset in the low half.
        long a5 = PainterUtils.align(this.alignment, (long) Math.round(Float.intBitsToFloat((int) (scaledSize >> 32))) << 32
                | Math.round(Float.intBitsToFloat((int) (scaledSize & 4294967295L))) & 4294967295L,
                (long) Math.round(Float.intBitsToFloat((int) (canvasScope.size() >> 32))) << 32
                | Math.round(Float.intBitsToFloat((int) (canvasScope.size() & 4294967295L))) & 4294967295L,
                drawingScope.getLayoutDirection());
        float adapt = (int) (a5 >> 32);
        float adapt2 = (int) (4294967295L & a5);
        canvasScope.drawContext.getTransform().translate(adapt, adapt2);
        // The finally block undoes the translation even if the painter throws, so drawContent and
        // any later drawing see the original transform.
        try {
            PainterUtils.draw(this.painter, drawingScope, scaledSize, this.alpha, this.colorFilter);
        } finally {
            canvasScope.drawContext.getTransform().translate(-adapt, -adapt2);
        }
        drawingScope.drawContent();
    }

    @Override
    public final int minIntrinsicWidth(ResultResolver scope, MeasuredChild measurable, int height) {
        if (!shouldSizeToPainter()) {
            return measurable.minIntrinsicWidth(height);
        }
        long resolveConstraints = resolveConstraints(ConstraintMath.create(0, 0, 0, height, 7));
        return Math.max(SizeBits.minWidth(resolveConstraints), measurable.minIntrinsicWidth(height));
    }

    public final boolean shouldSizeToPainter() {
        // The all-NaN long is the unspecified-size value, so a painter with no intrinsic size
        // turns off painter-driven sizing even when sizeToIntrinsics is true.
        return this.sizeToIntrinsics && PainterUtils.intrinsicSize(this.painter) != 9205357640488583168L;
    }

    public final long resolveConstraints(long constraints) {
        boolean z = SizeBits.hasBoundedHeight(constraints) && SizeBits.hasBoundedWidth(constraints);
        boolean z2 = SizeBits.hasFixedHeight(constraints) && SizeBits.hasFixedWidth(constraints);
        // Constraints pass through, rebuilt from their maximums, in two cases: when both
        // dimensions are fixed, or when both are bounded and painter sizing is off. Because &&
        // binds tighter than ||, fixed constraints win whether or not painter sizing is on.
        if (!shouldSizeToPainter() && z || z2) {
            return SizeBits.copy(constraints, SizeBits.maxWidth(constraints), 0, SizeBits.maxHeight(constraints), 0, 10);
        }
        long h = PainterUtils.intrinsicSize(this.painter);
        // An unspecified painter dimension falls back to the constraints' minimum before
        // ConstraintMath clamps it.
        int width = isWidthSpecified(h) ? Math.round(Float.intBitsToFloat((int) (h >> 32))) : SizeBits.minWidth(constraints);
        int height = isHeightSpecified(h) ? Math.round(Float.intBitsToFloat((int) (h & 4294967295L))) : SizeBits.minHeight(constraints);
        int constrainedWidth = ConstraintMath.constrainWidth(width, constraints);
        int constrainedHeight = ConstraintMath.constrainHeight(height, constraints);
        long widthBits = Float.floatToRawIntBits(constrainedWidth);
        long size = Float.floatToRawIntBits(constrainedHeight) & 4294967295L | widthBits << 32;
        // With painter sizing on, the source is the painter's intrinsic dimensions where they are
        // specified, and the destination is the clamped size. contentScale's factor then scales
        // the source, and a zero side in the destination yields size 0.
        if (shouldSizeToPainter()) {
            float intBitsToFloat = !isWidthSpecified(PainterUtils.intrinsicSize(this.painter)) ? Float.intBitsToFloat((int) (size >> 32))
                    : Float.intBitsToFloat((int) (PainterUtils.intrinsicSize(this.painter) >> 32));
            float intBitsToFloat2 = !isHeightSpecified(PainterUtils.intrinsicSize(this.painter)) ? Float.intBitsToFloat((int) (size & 4294967295L))
                    : Float.intBitsToFloat((int) (PainterUtils.intrinsicSize(this.painter) & 4294967295L));
            long srcSize = (long) Float.floatToRawIntBits(intBitsToFloat) << 32 | Float.floatToRawIntBits(intBitsToFloat2) & 4294967295L;
            if (Float.intBitsToFloat((int) (size >> 32)) == 0.0f || Float.intBitsToFloat((int) (size & 4294967295L)) == 0.0f) {
                size = 0L;
            } else {
                size = PainterUtils.scaleBy(srcSize, PainterUtils.scaleFactor(this.contentScale, srcSize, size));
            }
        }
        // The scaled float size is rounded and passed through constrainWidth and constrainHeight
        // again before SizeBits.copy writes it back.
        return SizeBits.copy(constraints, ConstraintMath.constrainWidth(Math.round(Float.intBitsToFloat((int) (size >> 32))), constraints), 0,
                ConstraintMath.constrainHeight(Math.round(Float.intBitsToFloat((int) (size & 4294967295L))), constraints), 0, 10);
    }

    @Override
    public final MeasureResult measure(ResultResolver context, MeasuredChild measurable, long constraints) {
        // The child is measured under the resolved constraints, and the node takes exactly the
        // child's size, with no alignment lines.
        Placeable placed = measurable.measure(resolveConstraints(constraints));
        return context.layout(placed.getWidth(), placed.getHeight(), Collections.emptyMap(), new PlaceBlock(placed, (byte) 9));
    }

    @Override
    public final int maxIntrinsicWidth(ResultResolver scope, MeasuredChild measurable, int height) {
        if (!shouldSizeToPainter()) {
            return measurable.maxIntrinsicWidth(height);
        }
        long resolveConstraints = resolveConstraints(ConstraintMath.create(0, 0, 0, height, 7));
        return Math.max(SizeBits.minWidth(resolveConstraints), measurable.maxIntrinsicWidth(height));
    }

    @Override
    public final int maxIntrinsicHeight(ResultResolver scope, MeasuredChild measurable, int width) {
        if (!shouldSizeToPainter()) {
            return measurable.maxIntrinsicHeight(width);
        }
        long resolveConstraints = resolveConstraints(ConstraintMath.create(0, width, 0, 0, 13));
        return Math.max(SizeBits.minHeight(resolveConstraints), measurable.maxIntrinsicHeight(width));
    }

    public final String toString() {
        return "PainterModifier(painter=" + this.painter + ", sizeToIntrinsics=" + this.sizeToIntrinsics + ", alignment=" + this.alignment + ", alpha=" + this.alpha + ", colorFilter=" + this.colorFilter + ")";
    }
}
