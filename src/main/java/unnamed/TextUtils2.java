package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's text helpers under their used name. */
public final class TextUtils2 {
    private TextUtils2() {
    }

    public static String trimIndent(String text) {
        return StringsKt.trimIndent(text);
    }
}
