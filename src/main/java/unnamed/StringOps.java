package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's string extensions under the name the playlist parser uses. */
public final class StringOps {
    private StringOps() {
    }

    /** text without prefix when it starts with it, otherwise text itself. */
    public static String removePrefix(String text, String prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** text without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean contains(String text, String other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean containsChar(String text, char c) {
        return StringsKt.contains(text, c, false);
    }

    /** text padded at its start with '0' to length characters. */
    public static String padZero(String text, int length) {
        return StringsKt.padStart(text, length, '0');
    }

    /** True when text contains other (ignoring case when ignoreCase). */
    public static boolean containsText(String text, String other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
