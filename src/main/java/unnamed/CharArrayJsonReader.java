/*
 * Reads JSON text from a char array that is refilled from the source's CharInput as parsing
 * advances. The inherited position field is the shared cursor. When no more than compactThreshold
 * chars remain unread, ensureCapacity slides them to the front, reads more behind them and resets
 * position to 0. Any index a caller holds is therefore valid only until the next refill.
 */
package unnamed;

public class CharArrayJsonReader extends AbstractJsonReader {
    public final CharSource charSource;
    /**
     * Refill trigger for ensureCapacity. It is set to -1 at end of input so that later refills are
     * skipped.
     */
    public int compactThreshold;
    public final JsonCharBuffer buffer;

    public CharArrayJsonReader(CharSource charSource, char[] buffer, ReaderOptions options) {
        super(options);
        this.charSource = charSource;
        compactThreshold = 128;
        this.buffer = new JsonCharBuffer(buffer);
        fillBuffer(0);
    }

    /**
     * Copies the startIndex chars that begin at position to the front, then reads into the rest
     * until the limit is filled or the input ends. Example: position 900 and startIndex 124 move
     * chars 900 to 1023 into 0 to 123, and reading starts at 124.
     */
    public final void fillBuffer(int startIndex) {
        JsonCharBuffer localBuffer = buffer;
        char[] chars = localBuffer.chars;
        int currentIndex = startIndex;

        if (currentIndex != 0) {
            int lengthToMove = position + currentIndex - position;
            System.arraycopy(chars, position, chars, 0, lengthToMove);
        }

        while (currentIndex != localBuffer.limit) {
            CharSource readInput = charSource;

            int bytesRead = ((CharInput) readInput.input).read(chars, currentIndex, localBuffer.limit - currentIndex);

            // At end of input the limit shrinks to the chars actually held, and the -1 threshold
            // stops later refills.
            if (bytesRead == -1) {
                localBuffer.limit = Math.min(buffer.chars.length, currentIndex);
                compactThreshold = -1;
                break;
            }

            currentIndex += bytesRead;
        }

        position = 0;
    }

    @Override
    public final void appendSegment(int start, int end) {
        char[] chars = buffer.chars;
        builder.append(chars, start, end - start);
    }

    /**
     * Leaves position on the first non-whitespace char without consuming it and reports whether a
     * value can begin there.
     */
    @Override
    public boolean hasNextValue() {
        char currentChar;
        ensureCapacity();
        int currentIndex = position;

        while (true) {
            currentIndex = ensureIndex(currentIndex);

            if (currentIndex == -1) {
                break;
            }

            currentChar = buffer.chars[currentIndex];

            if (currentChar != ' ' && currentChar != '\n' && currentChar != '\r' && currentChar != '\t') {
                position = currentIndex;
                return AbstractJsonReader.isValueStart(currentChar);
            }

            currentIndex++;
        }

        position = currentIndex;
        return false;
    }

    /**
     * After expect consumes the opening quote, the fast path finds the closing quote among the
     * buffered chars. With no backslash before it, the chars are returned directly. Example:
     * buffered "abc" leaves position 1 after expect, the quote is found at 4, the result is abc
     * and position becomes 5.
     */
    @Override
    public final String consumeString() {
        expect('"');

        int startIndex = position;
        JsonCharBuffer localBuffer = buffer;
        int limit = localBuffer.limit;
        char[] chars = localBuffer.chars;

        int endIndex = -1;
        for (int i = startIndex; i < limit; i++) {
            if (chars[i] == '"') {
                endIndex = i;
                break;
            }
        }

        // No closing quote is buffered. ensureIndex refills only once startIndex has reached the
        // limit, and -1 means the input ended.
        if (endIndex == -1) {
            int slowPathIndex = ensureIndex(startIndex);
            int searchStart = position;

            if (slowPathIndex == -1) {
                int errorPos = searchStart;
                if (searchStart > 0) {
                    errorPos -= 1;
                }

                String charVal = "EOF";
                if (searchStart != localBuffer.limit && errorPos >= 0) {
                    charVal = String.valueOf(localBuffer.chars[errorPos]);
                }

                AbstractJsonReader.fail(
                        this,
                        StringFormatter.concatThree("Expected quotation mark '\"', but had '", charVal, "' instead"),
                        errorPos,
                        null,
                        4
                );
                throw null;
            } else {
                return unescape(localBuffer, searchStart, slowPathIndex);
            }
        }

        // A backslash hands the rest to unescape, which is given the cursor and the index of the
        // first backslash.
        for (int i = startIndex; i < endIndex; i++) {
            if (chars[i] == '\\') {
                return unescape(buffer, position, i);
            }
        }

        position = endIndex + 1;
        return StringHelpers.charsToString(chars, startIndex, Math.min(endIndex, localBuffer.limit));
    }

    /**
     * Consumes chars until one whose token type is not 3, and returns that type with position just
     * past it. A result of 10 means the input ended.
     */
    @Override
    public byte nextTokenType() {
        ensureCapacity();

        byte tokenType = 0;
        int currentIndex = position;

        while (true) {
            currentIndex = ensureIndex(currentIndex);
            if (currentIndex == -1) {
                break;
            }

            currentIndex++;
            tokenType = BlendModeNames.tokenTypeOf(buffer.chars[currentIndex - 1]);

            if (tokenType != 3) {
                position = currentIndex;
                return tokenType;
            }
        }

        position = currentIndex;
        return 10;
    }

    /**
     * Skips whitespace and consumes one char. Position moves past that char even when it does not
     * match expectedChar.
     */
    @Override
    public void expect(char expectedChar) {
        char currentChar;
        ensureCapacity();
        int currentIndex = position;

        while (true) {
            currentIndex = ensureIndex(currentIndex);

            if (currentIndex == -1) {
                break;
            }

            currentChar = buffer.chars[currentIndex++];

            if (currentChar != ' ' && currentChar != '\n' && currentChar != '\r' && currentChar != '\t') {
                position = currentIndex;
                if (currentChar != expectedChar) {
                    unexpected(expectedChar);
                    throw null;
                }
                return;
            }
        }

        position = currentIndex;
        unexpected(expectedChar);
        throw null;
    }

    /**
     * Example: limit 1024 and position 900 leave 124 chars, which is no more than 128, so those
     * 124 are kept and the rest is refilled.
     */
    @Override
    public final void ensureCapacity() {
        JsonCharBuffer localBuffer = buffer;
        int remaining = localBuffer.limit - position;
        int threshold = compactThreshold;

        if (remaining > threshold) {
            return;
        }

        fillBuffer(remaining);
    }

    @Override
    public final CharSequence getSource() {
        return buffer;
    }

    /**
     * Below the limit the index is returned as it is. Otherwise position moves there and a refill
     * is tried. A refill resets position to 0, where the unread chars now begin, so 0 is returned.
     * A cursor left unmoved or an empty buffer gives -1.
     */
    @Override
    public final int ensureIndex(int index) {
        JsonCharBuffer localBuffer = buffer;
        int limit = localBuffer.limit;

        if (index < limit) {
            return index;
        }

        position = index;
        ensureCapacity();

        int newPosition = position;
        if (newPosition != 0 || localBuffer.length() == 0) {
            return -1;
        }

        return 0;
    }

    /**
     * Returns the first non-whitespace index and stores it in position without consuming the char.
     * At end of input both are -1.
     */
    @Override
    public int skipWhitespace() {
        int pos = position;

        char currentChar;
        while (true) {
            pos = ensureIndex(pos);
            if (pos == -1) {
                break;
            }

            currentChar = buffer.chars[pos];

            if (currentChar != ' ' && currentChar != '\n' && currentChar != '\r' && currentChar != '\t') {
                break;
            }

            pos++;
        }

        position = pos;
        return pos;
    }

    @Override
    public final String substring(int start, int end) {
        JsonCharBuffer buffer = this.buffer;
        return StringHelpers.charsToString(buffer.chars, start, Math.min(end, buffer.limit));
    }
}
