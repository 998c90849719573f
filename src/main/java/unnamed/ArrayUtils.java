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
