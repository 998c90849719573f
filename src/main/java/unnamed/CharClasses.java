package unnamed;

/**
 * Shared composable helpers read as static fields: labeled draws a labelled list item.
 */
public final class CharClasses {
    public static final LabeledRow labeled = new LabeledRow();

    private CharClasses() {
    }

    /** The platform filter a colour filter spec wraps. */
    public static android.graphics.ColorFilter toColorFilter(ColorFilterSpec spec) {
        return spec.filter;
    }

    /** XML white space: space, tab, line feed or carriage return. */
    public static boolean isWhitespace(int c) {
        return c == ' ' || c == '\t' || c == '\n' || c == '\r';
    }

    /**
     * A byte that may start an XML name: an ASCII letter, '_' or ':', or any byte of a multi-byte
     * UTF-8 sequence (0x80 and above), whose characters are let through unchecked.
     */
    public static boolean isNameStart(int c) {
        return (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || c == '_' || c == ':' || c >= 0x80;
    }

    /** A byte that may continue an XML name: a name start, an ASCII digit, '-' or '.'. */
    public static boolean isNameChar(int c) {
        return isNameStart(c) || (c >= '0' && c <= '9') || c == '-' || c == '.';
    }

    /**
     * A byte that may stand between '&' (or "&#") and ';' in a reference: a name byte. Anything
     * else ends the reference unfinished.
     */
    public static boolean isEntityChar(int c) {
        return isNameChar(c);
    }
}
