/*
 * Holds a text annotation's item, span and tag as plain fields and converts to and from Compose's
 * AnnotatedString.Range. One constructor copies a Range's getters, and toRange builds a new Range
 * from the fields.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;

/** Compose's AnnotatedString.Range with its annotation, start, end and tag as fields. */
public final class AnnotationRange {
    public final Object annotation;
    public final int start;
    public final int end;
    public final String tag;

    public AnnotationRange(Object annotation, int start, int end, String tag) {
        this.annotation = annotation;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }

    public AnnotationRange(AnnotatedString.Range range) {
        // The getters are passed in the primary constructor's order (item, start, end, tag), so a
        // round trip through toRange gives back an equal range.
        this(range.getItem(), range.getStart(), range.getEnd(), range.getTag());
    }

    /** The real range. */
    public AnnotatedString.Range toRange() {
        return new AnnotatedString.Range(annotation, start, end, tag);
    }
}
