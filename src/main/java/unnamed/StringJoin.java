package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's string concatenation (Intrinsics.stringPlus: null is written as "null"). */
public final class StringJoin {
    private StringJoin() {
    }

    public static String concat(String first, Object second) {
        return Intrinsics.stringPlus(first, second);
    }
}
