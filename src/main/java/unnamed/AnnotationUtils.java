/*
 * Selects the annotation ranges of a ze that touch a start–end window of its text and returns them
 * in the window's own coordinates. Callers can pass a predicate on each range's annotation to keep
 * only some ranges. filterRanges relies on rangesOverlap to decide which ranges touch the window.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import java.util.List;

public abstract class AnnotationUtils {
    public static final ze EMPTY = new ze("");

    // Find intersecting ranges in the start-end query area
    public static final List filterRanges(ze annotated, int start, int end, Function1 filter) {
        // An empty window returns null rather than an empty list, and so does a ze whose range
        // list is null.
        if (start == end)
            return null;

        final List ranges = annotated.ranges;
        if (ranges == null)
            return null;

        // When the window covers the whole text, ranges need no clamping or shifting. With no
        // filter the ze's own list object is returned, not a new list.
        if (start == 0 && end >= annotated.text.length()) {
            if (filter == null)
                return ranges;
            ArrayList filtered = new ArrayList<>(ranges.size());
            int size = ranges.size();
            for (int index = 0; index < size; index++) {
                Object item = ranges.get(index);
                if ((Boolean) filter.invoke(((AnnotationRange) item).annotation))
                    filtered.add(item);
            }
            return filtered;
        }

        // Ranges are clamped to the query area and shifted so that they start from 0
        ArrayList clamped = new ArrayList<>(ranges.size());
        int size = ranges.size();
        for (int index = 0; index < size; index++) {
            AnnotationRange range = (AnnotationRange) ranges.get(index);
            if (filter != null ? ((Boolean) filter.invoke(range.annotation)).booleanValue() : true) {
                if (rangesOverlap(start, end, range.start, range.end)) {
                    // Each end is clamped into the window and then shifted by start. For example,
                    // range 2..8 in window 5..10 becomes 0..3, because coerceIn(2,5,10)=5 and
                    // coerceIn(8,5,10)=8, then 5 is subtracted from both.
                    clamped.add(new AnnotationRange(
                            (Object) range.annotation,
                            RangesKt.coerceIn(range.start, start, end) - start,
                            RangesKt.coerceIn(range.end, start, end) - start,
                            range.tag));
                }
            }
        }
        return clamped;
    }

    /**
     * Uses half-open overlap, and also counts an empty range as overlapping when both ranges start
     * at the same point. For example, (3,3) against (3,7) fails the first test because 3<3 is
     * false, but passes the second because lStart==lEnd and lStart==rStart.
     */
    public static final boolean rangesOverlap(int lStart, int lEnd, int rStart, int rEnd) {
        return (lStart < rEnd && rStart < lEnd) || ((lStart == lEnd || rStart == rEnd) && lStart == rStart);
    }
}
