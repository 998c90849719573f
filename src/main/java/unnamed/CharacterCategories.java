package unnamed;

/** The code point classes the handwriting delete gesture adjusts its range by. */
public final class CharacterCategories {
    private CharacterCategories() {
    }

    /** A blank other than a line break: the spaces a deleted word takes with it. */
    public static boolean isWordCodePoint(int codePoint) {
        return isWhitespaceCodePoint(codePoint) && codePoint != '\n' && codePoint != '\r'
                && Character.getType(codePoint) != Character.LINE_SEPARATOR
                && Character.getType(codePoint) != Character.PARAGRAPH_SEPARATOR;
    }

    /** Java whitespace or a space character (no-break spaces too). */
    public static boolean isWhitespaceCodePoint(int codePoint) {
        return e61.O(codePoint);
    }

    public static boolean isPunctuation(int codePoint) {
        switch (Character.getType(codePoint)) {
            case Character.CONNECTOR_PUNCTUATION:
            case Character.DASH_PUNCTUATION:
            case Character.END_PUNCTUATION:
            case Character.FINAL_QUOTE_PUNCTUATION:
            case Character.INITIAL_QUOTE_PUNCTUATION:
            case Character.OTHER_PUNCTUATION:
            case Character.START_PUNCTUATION:
                return true;
            default:
                return false;
        }
    }
}
