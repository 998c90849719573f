package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/** Array helpers (Kotlin's array extensions). */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** The catalogue key of a title (MediaKeys' mediaKey): "vod:" and the id, else the title in lower case with its year. */
    public static String normalize(String id, Integer year, String title) {
        return MediaKeysKt.mediaKey(id, year, title);
    }

    public static <T> List<T> toList(T[] array) {
        return ArraysKt.toList(array);
    }

    public static <T> List<T> asList(T[] array) {
        return ArraysKt.asList(array);
    }

    /** A new mutable list holding the elements (Kotlin's mutableListOf(elements)). */
    public static <T> List<T> mutableListOf(T[] elements) {
        return CollectionsKt.mutableListOf(elements);
    }

    /** An immutable list of the elements (Kotlin's listOf(vararg elements)). */
    public static <T> List<T> listOf(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** A one-element immutable list (Kotlin's listOf(element)). */
    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }

    /** Modifier.graphicsLayer(block) on an Inset chain. */
    public static Inset withLayer(Inset modifier, SuspendFunction block) {
        return Inset.of(androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(Inset.unwrap(modifier), block));
    }

    /** Modifier.offset(x.dp, y.dp) on an Inset chain. */
    public static Inset offset(Inset modifier, float x, float y) {
        return Inset.of(UiHelpers.offset(Inset.unwrap(modifier), x, y));
    }

    /** BackHandler(enabled) running onBack's get(). */
    public static void backHandler(boolean enabled, ValueSupplier3 onBack, androidx.compose.runtime.Composer composer, int changed,
            int defaults) {
        ComposeCalls.backHandler(enabled, () -> {
            onBack.get();
            return kotlin.Unit.INSTANCE;
        }, composer, changed, defaults);
    }

    public static androidx.compose.ui.Modifier onFocusChanged(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onChanged) {
        return androidx.compose.ui.focus.FocusChangedModifierKt.onFocusChanged(modifier, onChanged);
    }

    public static androidx.compose.ui.Modifier onPlaced(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onPlaced) {
        return androidx.compose.ui.layout.OnPlacedModifierKt.onPlaced(modifier, onPlaced);
    }

    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    /** The collection's elements in a new array (a Kotlin collection's toArray). */
    public static Object[] copyToArray(java.util.Collection collection) {
        return kotlin.jvm.internal.CollectionToArray.toArray(collection);
    }

    /** The collection's elements in array if they fit, else in a new array of its type. */
    public static Object[] copyIntoArray(java.util.Collection collection, Object[] array) {
        return kotlin.jvm.internal.CollectionToArray.toArray(collection, array);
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

    /** The id a catalogue channel plays under on the live player (kj3.of's channelId). */
    public static String channelIdOf(ChannelInfo channel) {
        return channel.getId();
    }

    /** The channel id of the live player's sourceId (a channel or its id); null for anything else. */
    public static String sourceIdOf(Object source) {
        if (source instanceof kj3) {
            return ((kj3) source).channelId;
        }
        return source instanceof String ? (String) source : null;
    }
}
