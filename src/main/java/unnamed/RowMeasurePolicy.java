/*
 * Measure policy that lays measurables out as a table of three-column rows, taking them in groups
 * of three in order. The first two columns are as wide as the widest intrinsic width in that
 * column, and the third takes the width left over. Each row is aligned on its children's
 * baselineOrHeight values, rows stack top to bottom, and the per-row placeables, offsets and
 * column widths go to RowPlacement for placement.
 */
package unnamed;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class RowMeasurePolicy implements MeasurePolicyCompat {
    /**
     * Gap in dp between columns, converted to pixels on each measure; two gaps fall between the
     * three columns.
     */
    public final float spacing;

    public RowMeasurePolicy(float spacing) {
        this.spacing = spacing;
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        int spPx = ConstraintMath.roundToPx(scope, this.spacing);
        // Measurables come in rows of three; the last column gets the remaining width.
        List party = CollectionsKt.chunked(measurables, 3);
        // Every chunk is read at indices 0, 1 and 2, so the measurable count is expected to be a
        // multiple of three; an empty list reaches noElement.
        Iterator col0Iterator = party.iterator();
        if (!col0Iterator.hasNext()) {
            Requirements.noElement();
            return null;
        }
        int col0W = ((Measurable) ((List) col0Iterator.next()).get(0)).maxIntrinsicWidth(Integer.MAX_VALUE);
        while (col0Iterator.hasNext()) {
            int next = ((Measurable) ((List) col0Iterator.next()).get(0)).maxIntrinsicWidth(Integer.MAX_VALUE);
            if (col0W < next) {
                col0W = next;
            }
        }
        Iterator col1Iterator = party.iterator();
        if (!col1Iterator.hasNext()) {
            Requirements.noElement();
            return null;
        }
        int col1W = ((Measurable) ((List) col1Iterator.next()).get(1)).maxIntrinsicWidth(Integer.MAX_VALUE);
        while (col1Iterator.hasNext()) {
            int next = ((Measurable) ((List) col1Iterator.next()).get(1)).maxIntrinsicWidth(Integer.MAX_VALUE);
            if (col1W < next) {
                col1W = next;
            }
        }
        Iterator col2Iterator = party.iterator();
        if (!col2Iterator.hasNext()) {
            Requirements.noElement();
            return null;
        }
        // The tallest intrinsic height in the third column serves as the lower bound for that
        // column's width.
        int col2H = ((Measurable) ((List) col2Iterator.next()).get(2)).maxIntrinsicHeight(Integer.MAX_VALUE);
        while (col2Iterator.hasNext()) {
            int next = ((Measurable) ((List) col2Iterator.next()).get(2)).maxIntrinsicHeight(Integer.MAX_VALUE);
            if (col2H < next) {
                col2H = next;
            }
        }
        // Third width = max(available − col0 − col1 − 2 gaps, col2H); with 400 available, columns
        // of 80 and 60 and an 8px gap that is max(244, col2H).
        Integer[] widths = {Integer.valueOf(col0W), Integer.valueOf(col1W), Integer.valueOf(Math.max(ConstraintMath.extractSize(constraints) - col0W - col1W - (spPx * 2), col2H))};
        List colWidths = ArraysKt.asList(widths);
        ArrayList rowRanges = new ArrayList(CollectionsKt.collectionSizeOrDefault(party, 10));
        int size = party.size();
        int offset = 0;
        int rowIndex = 0;
        while (rowIndex < size) {
            Object row = party.get(rowIndex);
            rowIndex++;
            Iterable rowItems = (List) row;
            ArrayList placeables = new ArrayList(CollectionsKt.collectionSizeOrDefault(rowItems, 10));
            int index = 0;
            for (Object item : rowItems) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Measurable measurable = (Measurable) item;
                int w = ((Number) colWidths.get(index)).intValue();
                if (w < 0) {
                    Requirements.fail("width must be >= 0");
                }
                // Each child gets an exact width and unbounded height, so rows grow to fit their
                // content.
                placeables.add(ConstraintMath.measure(measurable, ConstraintMath.create(w, w, 0, Integer.MAX_VALUE)));
                index = nextIndex;
            }
            Iterator it = placeables.iterator();
            if (!it.hasNext()) {
                Requirements.noElement();
                return null;
            }
            // Row height is the largest baselineOrHeight plus the largest height below that point;
            // heights 30/20 with values 24/16 give 24 + 6 = 30.
            int maxResolved = LicenceStatusScreens.baselineOrHeight((Placeable) it.next());
            while (it.hasNext()) {
                int next = LicenceStatusScreens.baselineOrHeight((Placeable) it.next());
                if (maxResolved < next) {
                    maxResolved = next;
                }
            }
            Iterator it2 = placeables.iterator();
            if (!it2.hasNext()) {
                Requirements.noElement();
                return null;
            }
            Placeable placement = (Placeable) it2.next();
            int maxSecExtra = placement.getHeight() - LicenceStatusScreens.baselineOrHeight(placement);
            while (it2.hasNext()) {
                Placeable placement2 = (Placeable) it2.next();
                int secExtra = placement2.getHeight() - LicenceStatusScreens.baselineOrHeight(placement2);
                if (maxSecExtra < secExtra) {
                    maxSecExtra = secExtra;
                }
            }
            // Each range records the row's placeables, its top offset and its baseline value, then
            // offset advances by the row height.
            IndexedRange range = new IndexedRange(placeables, offset, maxResolved);
            offset += maxResolved + maxSecExtra;
            rowRanges.add(range);
        }
        // Layout takes the width from the constraints and the summed row heights as height.
        int width = ConstraintMath.extractSize(constraints);
        RowPlacement rowPlacement = new RowPlacement((byte) 0, spPx, rowRanges, colWidths);
        return scope.layout(width, offset, MapsKt.emptyMap(), rowPlacement);
    }
}
