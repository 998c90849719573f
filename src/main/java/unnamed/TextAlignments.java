/*
 * Resolves the Layout.Alignment constants named ALIGN_LEFT and ALIGN_RIGHT once, when the class
 * loads, and stores them in left and right.
 */
package unnamed;

import android.text.Layout;

public abstract class TextAlignments {
    public static final Layout.Alignment left;
    public static final Layout.Alignment right;

    // Looks the constants up by name, falling back to ALIGN_NORMAL
    static {
        Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
        Layout.Alignment[] values = Layout.Alignment.values();
        Layout.Alignment leftAlignment = alignment;
        Layout.Alignment rightAlignment = leftAlignment;
        // Comparing names as strings means no constant is referenced directly, so an enum without
        // one of them still loads, and that field stays ALIGN_NORMAL.
        for (int i = 0; i < values.length; i++) {
            Layout.Alignment candidate = values[i];
            if (Objects2.areEqual(candidate.name(), "ALIGN_LEFT")) {
                leftAlignment = candidate;
            } else if (Objects2.areEqual(candidate.name(), "ALIGN_RIGHT")) {
                rightAlignment = candidate;
            }
        }
        left = leftAlignment;
        right = rightAlignment;
    }
}
