package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One group of a vector image's tree (Compose's VectorGroup): its children (paths and groups) in
 * drawing order, text the name, spans the rotation, radius and borderBrush the scale, borderWidth
 * and cornerRadius the translation, maxLines and background the pivot, gravity the clip path data.
 */
public final class ReadOnlySetHolder extends ReadOnlyItem implements Iterable {
    public final String text;
    public final float spans;
    public final float radius;
    public final float borderBrush;
    public final float borderWidth;
    public final float cornerRadius;
    public final float maxLines;
    public final float background;
    public final List gravity;
    public final ArrayList children;

    public ReadOnlySetHolder(String name, float rotation, float pivotX, float pivotY, float scaleX, float scaleY, float translationX, float translationY, List clipPathData, List children) {
        this.text = name;
        this.spans = rotation;
        this.maxLines = pivotX;
        this.background = pivotY;
        this.radius = scaleX;
        this.borderBrush = scaleY;
        this.borderWidth = translationX;
        this.cornerRadius = translationY;
        this.gravity = clipPathData;
        this.children = new ArrayList(children);
    }

    @Override
    public Iterator iterator() {
        return this.children.iterator();
    }
}
