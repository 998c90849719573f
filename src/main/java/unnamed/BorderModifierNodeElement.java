/*
 * Describes a border by width, brush and shape, builds a BorderNode from them, and on update
 * copies into an existing node only the values that differ. Each changed value invalidates the
 * node's draw cache, and a changed shape also calls invalidateShape on the node. equals and
 * hashCode both use the same three fields.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.node.ModifierNodeElement;

public final class BorderModifierNodeElement extends ModifierNodeElement {
    public final Brush brush;
    public final float width;
    public final Shape shape;

    public BorderModifierNodeElement(float width, Brush brush, Shape shape) {
        super();
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }

    @Override
    public final Modifier.Node create() {
        return new BorderNode(this.width, this.brush, this.shape);
    }

    @Override
    public final void update(Modifier.Node baseModifier) {
        // The cast requires a node made by this element type's create; any other node type throws
        // ClassCastException.
        BorderNode node = (BorderNode)baseModifier;
        float f = node.width;
        DrawCacheNode drawCache = node.drawCache;
        float f2 = this.width;
        // Width, brush and shape are checked one at a time. A call that changes all three
        // invalidates the draw cache three times, and a call with no changes touches nothing.
        if (!DpUtils.equal(f, f2)) {
            node.width = f2;
            drawCache.invalidateDrawCache();
        }

        Brush oldBrush = node.brush;
        Brush newBrush = this.brush;
        if (!Equality.areEqual(oldBrush, newBrush)) {
            node.brush = newBrush;
            drawCache.invalidateDrawCache();
        }

        Shape oldShape = node.shape;
        Shape newShape = this.shape;
        if (!Equality.areEqual(oldShape, newShape)) {
            node.shape = newShape;
            drawCache.invalidateDrawCache();
            // Only a shape change also calls invalidateShape, on top of the draw-cache
            // invalidation.
            node.invalidateShape();
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof BorderModifierNodeElement)) {
            return false;
        }

        // All three values must match. Width uses DpUtils.equal and brush uses its own equals, so
        // this.brush must be non-null here.
        return DpUtils.equal(this.width, ((BorderModifierNodeElement)object).width) && 
                this.brush.equals(((BorderModifierNodeElement)object).brush) && 
                Equality.areEqual(this.shape, ((BorderModifierNodeElement)object).shape);
    }

    @Override
    public final int hashCode() {
        // Computed as ((Float.hashCode(width) * 31) + brush hash) * 31 + shape hash, so brush and
        // shape must both be non-null.
        return (this.brush.hashCode() + Float.hashCode(this.width) * 31) * 31 + this.shape.hashCode();
    }

    @Override
    public final String toString() {
        return "BorderModifierNodeElement(width=" + DpUtils.format(this.width) + ", brush=" + this.brush + ", shape=" + this.shape + ")";
    }
}
