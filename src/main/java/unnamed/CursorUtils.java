package unnamed;

import android.view.View;

import androidx.room.util.SQLiteStatementUtil;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.sqlite.SQLiteStatement;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

/**
 * Shared static helpers.
 */
public final class CursorUtils {
    private CursorUtils() {
    }

    /**
     * The SavedStateRegistryOwner set on the view or its nearest ancestor, or null.
     */
    public static SavedStateRegistryOwner find(View view) {
        return ViewTreeSavedStateRegistryOwner.get(view);
    }

    /**
     * Index of the named result column, as Room's generated readers find it; throws
     * IllegalArgumentException when the statement has no such column.
     */
    public static int getColumnIndex(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    public static int columnIndex(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    /** value limited to min..max. */
    public static int coerceIn(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** value limited to min..max. */
    public static long coerceIn(long value, long min, long max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** value kept within min and max (max given in whole pixels). */
    public static float clamp(float value, float min, int max) {
        return Math.max(min, Math.min(value, (float) max));
    }

    /** value kept within min and max (whole numbers: a list index). */
    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }

    /** value kept within min and max. */
    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(value, max));
    }

    /**
     * The detail screen's text (Widgets' text): style, packed colour, modifier, align, maxLines,
     * overflow, onLayout.
     */
    public static void g(String text, TypeStyle style, long color, androidx.compose.ui.Modifier modifier, int align, int maxLines,
            int overflow, Object onLayout, androidx.compose.runtime.Composer composer, int changed, int mask) {
        Widgets.text(text, style, color, modifier, align, maxLines, overflow, onLayout, composer, changed, mask);
    }

    /** Widgets' text under the curation screen's name. */
    public static void text(String text, TypeStyle style, long color, androidx.compose.ui.Modifier modifier, int align, int maxLines,
            int overflow, Object onLayout, androidx.compose.runtime.Composer composer, int changed, int mask) {
        Widgets.text(text, style, color, modifier, align, maxLines, overflow, onLayout, composer, changed, mask);
    }

    /** The brand header's text: Widgets' text under the name it calls. */
    public static void showText(String text, TypeStyle style, long color, androidx.compose.ui.Modifier modifier, int align, int maxLines,
            int overflow, Object onLayout, androidx.compose.runtime.Composer composer, int changed, int mask) {
        Widgets.text(text, style, color, modifier, align, maxLines, overflow, onLayout, composer, changed, mask);
    }

    /** The root of the layout tree the coordinates belong to (Compose's findRootCoordinates). */
    public static Coordinates findRoot(Coordinates coordinates) {
        return new Coordinates(androidx.compose.ui.layout.LayoutCoordinatesKt.findRootCoordinates(coordinates.coordinates));
    }
}
