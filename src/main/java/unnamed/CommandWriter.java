package unnamed;

/** The text that edit commands change. */
public final class CommandWriter {
    public final StringBuilder buffer;

    public CommandWriter(String text) {
        this.buffer = new StringBuilder(text);
    }

    /** Replaces the characters from start (inclusive) to end (exclusive) with text. */
    public final void replace(int start, int end, String text) {
        if (start < 0 || start > end || end > this.buffer.length()) {
            throw new IndexOutOfBoundsException("replace(" + start + ", " + end + ") on length " + this.buffer.length());
        }
        this.buffer.replace(start, end, text);
    }

    @Override
    public final String toString() {
        return this.buffer.toString();
    }
}
