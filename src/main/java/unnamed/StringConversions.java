package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's string-to-number conversions under the name the Java files call them by. */
public abstract class StringConversions {
    protected StringConversions() {
    }

    public static Long toLongOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }

    public static Double toDoubleOrNull(String text) {
        return StringsKt.toDoubleOrNull(text);
    }
}
