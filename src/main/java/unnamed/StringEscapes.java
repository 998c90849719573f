package unnamed;

import kotlinx.serialization.json.internal.StringOpsKt;

/** kotlinx.serialization-json's string quoting (StringOpsKt.printQuoted). */
public final class StringEscapes {
    private StringEscapes() {
    }

    /** Appends value in double quotes, with JSON escapes for quotes, backslashes and control characters. */
    public static void appendQuoted(StringBuilder builder, String value) {
        StringOpsKt.printQuoted(builder, value);
    }
}
