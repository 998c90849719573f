package unnamed;

import kotlinx.serialization.SerializationException;

/**
 * Base of the JSON token readers: the read position, the builder that collects unescaped string
 * parts, and the string unescaping and error reporting shared by the readers.
 */
public abstract class AbstractJsonReader {
    public final ReaderOptions options;
    public int position;
    public final StringBuilder builder = new StringBuilder();

    protected AbstractJsonReader(ReaderOptions options) {
        this.options = options;
    }

    /** Appends source chars [start, end) to builder. */
    public abstract void appendSegment(int start, int end);

    /** Skips whitespace; true when a value can start at the next char. */
    public abstract boolean hasNextValue();

    /** Reads a quoted string, unescaped. */
    public abstract String consumeString();

    /** Reads the next token's class (see BlendModeNames.tokenTypeOf); 10 at end of input. */
    public abstract byte nextTokenType();

    /** Skips whitespace and reads expectedChar, failing on anything else. */
    public abstract void expect(char expectedChar);

    /** Makes sure enough chars are buffered ahead of position. */
    public abstract void ensureCapacity();

    public abstract CharSequence getSource();

    /** index if it is buffered, else the index after a refill, or -1 at end of input. */
    public abstract int ensureIndex(int index);

    public abstract int skipWhitespace();

    public abstract String substring(int start, int end);

    /** Whether c can start a value: anything but a closing or separating char. */
    public static boolean isValueStart(char c) {
        return c != '}' && c != ']' && c != ':' && c != ',';
    }

    /**
     * Throws a SerializationException for message at errorPosition. Bit 2 of mask means the
     * position defaults to the reader's, bit 4 that there is no hint.
     */
    public static void fail(AbstractJsonReader reader, String message, int errorPosition, String hint, int mask) {
        if ((mask & 2) != 0) {
            errorPosition = reader.position;
        }
        if ((mask & 4) != 0 || hint == null) {
            hint = "";
        }
        String text = "Unexpected JSON token at offset " + errorPosition + ": " + message;
        if (!hint.isEmpty()) {
            text = text + "\n" + hint;
        }
        throw new SerializationException(text);
    }

    /** Fails for a missing expectedChar, naming the char just read (or EOF). */
    public final void unexpected(char expectedChar) {
        CharSequence source = getSource();
        // position is -1 once the input has ended.
        int errorPosition = position < 0 ? source.length() : position - 1;
        String had = position < 0 || position == source.length() || errorPosition < 0 ? "EOF" : String.valueOf(source.charAt(errorPosition));
        fail(this, "Expected '" + expectedChar + "', but had '" + had + "' instead", errorPosition, null, 4);
    }

    /**
     * Reads the rest of a string whose content starts at start, from current on, resolving
     * escapes and refills, up to the closing quote; position ends after that quote.
     */
    public final String unescape(CharSequence source, int start, int current) {
        int index = current;
        int last = start;
        boolean appended = false;
        source = getSource();
        char c = source.charAt(index);
        while (c != '"') {
            if (c == '\\') {
                appended = true;
                appendSegment(last, index);
                index = ensureIndex(appendEscape(index + 1));
                if (index == -1) {
                    fail(this, "Unexpected EOF", index, null, 4);
                }
                last = index;
            } else if (++index >= source.length()) {
                appended = true;
                appendSegment(last, index);
                index = ensureIndex(index);
                if (index == -1) {
                    fail(this, "Unexpected EOF", index, null, 4);
                }
                last = index;
            }
            source = getSource();
            c = source.charAt(index);
        }
        String result;
        if (!appended) {
            result = substring(last, index);
        } else {
            appendSegment(last, index);
            result = builder.toString();
            builder.setLength(0);
        }
        position = index + 1;
        return result;
    }

    // Appends the char of the escape whose letter is at index; returns the index after it.
    private int appendEscape(int index) {
        index = ensureIndex(index);
        if (index == -1) {
            fail(this, "Expected escape sequence to continue, got EOF", position, null, 4);
        }
        CharSequence source = getSource();
        char c = source.charAt(index++);
        if (c == 'u') {
            return appendHex(index);
        }
        char decoded;
        switch (c) {
            case '"':
            case '\\':
            case '/':
                decoded = c;
                break;
            case 'b':
                decoded = '\b';
                break;
            case 'f':
                decoded = '\f';
                break;
            case 'n':
                decoded = '\n';
                break;
            case 'r':
                decoded = '\r';
                break;
            case 't':
                decoded = '\t';
                break;
            default:
                fail(this, "Invalid escaped char '" + c + "'", position, null, 4);
                return index;
        }
        builder.append(decoded);
        return index;
    }

    private int appendHex(int start) {
        CharSequence source = getSource();
        if (start + 4 >= source.length()) {
            position = start;
            ensureCapacity();
            source = getSource();
            if (position + 4 >= source.length()) {
                fail(this, "Unexpected EOF during unicode escape", position, null, 4);
            }
            start = position;
        }
        int value = 0;
        for (int i = 0; i < 4; i++) {
            int digit = Character.digit(source.charAt(start + i), 16);
            if (digit < 0) {
                fail(this, "Invalid toHexChar char '" + source.charAt(start + i) + "' in unicode escape", start + i, null, 4);
            }
            value = (value << 4) + digit;
        }
        builder.append((char) value);
        return start + 4;
    }
}
