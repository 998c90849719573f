package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;

/** An array's elements as a list (Kotlin's toList). */
public final class ArrayKit {
    private ArrayKit() {
    }

    public static List toList(Object[] items) {
        return ArraysKt.toList(items);
    }
}
