package unnamed;

/** The guide's string helpers. */
public final class TextKit {
    private TextKit() {
    }

    /** Whether text contains part, ignoring case when ignoreCase is set. */
    public static boolean contains(String text, String part, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, part, ignoreCase);
    }

    /** text with zeros put in front up to length characters ("7" -> "07"). */
    public static String padZero(String text, int length) {
        return kotlin.text.StringsKt.padStart(text, length, '0');
    }
}
