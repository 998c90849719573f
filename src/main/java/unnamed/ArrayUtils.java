package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/** Array helpers (Kotlin's array extensions). */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static <T> List<T> toList(T[] array) {
        return ArraysKt.toList(array);
    }

    public static <T> List<T> asList(T[] array) {
        return ArraysKt.asList(array);
    }

    /** A one-element immutable list (Kotlin's listOf(element)). */
    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }

    /** The Bitmap.Config of a Compose ImageBitmapConfig value (0 ARGB_8888, 1 ALPHA_8, 2 RGB_565, 3 RGBA_F16, 4 HARDWARE). */
    public static android.graphics.Bitmap.Config toBitmapConfig(int config) {
        switch (config) {
            case 1:
                return android.graphics.Bitmap.Config.ALPHA_8;
            case 2:
                return android.graphics.Bitmap.Config.RGB_565;
            case 3:
                return android.graphics.Bitmap.Config.RGBA_F16;
            case 4:
                return android.graphics.Bitmap.Config.HARDWARE;
            default:
                return android.graphics.Bitmap.Config.ARGB_8888;
        }
    }

    /** The key a channel is locked and remembered under (MediaKeys' channelKey). */
    public static String channelKey(ChannelInfo channel) {
        return MediaKeysKt.channelKey(channel);
    }

    /** An index counted past Integer.MAX_VALUE. */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** A background of brush in shape (the rectangle when null); mask is the compiled default mask. */
    public static androidx.compose.ui.Modifier gradientBackground(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Brush brush,
            androidx.compose.ui.graphics.Shape shape, int mask) {
        return DetailDraw.background(modifier, brush, shape);
    }

    /** A background of color (packed) in shape. */
    public static androidx.compose.ui.Modifier background(androidx.compose.ui.Modifier modifier, long color, androidx.compose.ui.graphics.Shape shape) {
        return Borders.background(modifier, color, shape);
    }

    /** A new builder of foreign key rows (buildList's). */
    public static SortKeyBuilder createBuilder() {
        return new SortKeyBuilder();
    }

    /** The rows the builder holds. */
    public static List build(SortKeyBuilder builder) {
        return builder.build();
    }
}
