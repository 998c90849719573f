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
}
