package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's string helpers under the name the Java files call them by. */
public final class StringTools {
    private StringTools() {
    }

    /** At most maxLength leading characters (Kotlin's take). */
    public static String truncate(String text, int maxLength) {
        return StringsKt.take(text, maxLength);
    }

    /** The part after the last delimiter, or missing without one (Kotlin's substringAfterLast). */
    public static String afterLast(String text, char delimiter, String missing) {
        return StringsKt.substringAfterLast(text, delimiter, missing);
    }
}
