package unnamed;

/**
 * Equality's helpers under the other name some callers use.
 */
public class Objects2 extends Equality {
    /** The shared empty set, typed as the caller needs. */
    /** Whether a and b are equal (both null counts as equal). */
    public static boolean O(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    /** The D50 reference white point as XYZ (Compose's Illuminant.D50Xyz). */
    public static final float[] referenceWhitePoint = androidx.compose.ui.graphics.colorspace.Illuminant.INSTANCE.getD50Xyz$ui_graphics_release();

    /** Whether two colour models (packed ColorModel values) are the same. */
    public static boolean modelEquals(long model, long other) {
        return model == other;
    }

    public static <T> java.util.Set<T> emptySet() {
        return java.util.Collections.emptySet();
    }

    // The detail screen's (DetailComponents') modifier names.

    /** onFocusChanged(block). */
    public static androidx.compose.ui.Modifier q0(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 block) {
        return androidx.compose.ui.focus.FocusChangedModifierKt.onFocusChanged(modifier, block);
    }

    /** padding(horizontal, vertical) in dp. */
    public static androidx.compose.ui.Modifier s0(androidx.compose.ui.Modifier modifier, float horizontal, float vertical) {
        return UiHelpers.paddingSymmetric(modifier, horizontal, vertical);
    }

    /** padding(start, top, end, bottom) in dp; mask marks the sides left at 0. */
    public static androidx.compose.ui.Modifier v0(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return UiHelpers.padding(modifier, start, top, end, bottom, mask);
    }

    /** then(other). */
    public static androidx.compose.ui.Modifier m0(androidx.compose.ui.Modifier modifier, androidx.compose.ui.Modifier other) {
        return modifier.then(other);
    }
}
