package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

/** Collection helpers (Kotlin's collections functions under the name callers use). */
public final class CacheWriter {
    private CacheWriter() {
    }

    /** A fixed-size list view of the array. */
    public static List asList(Object[] values) {
        return ArraysKt.asList(values);
    }
}
