package unnamed;

import kotlin.text.StringsKt;

/** String helpers (Kotlin's string extensions). */
public final class StringPredicates {
    private StringPredicates() {
    }

    /** Replaces every occurrence of oldValue, case-sensitively. */
    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static Long toLongOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
