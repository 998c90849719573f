package unnamed;

/**
 * A text field's text being edited with its selection (Compose's EditingBuffer): the text, and the
 * selection from selectionStart to selectionEnd (equal for a cursor).
 */
public final class EditBuffer {
    public final StringBuilder text;
    public int selectionStart;
    public int selectionEnd;

    public EditBuffer(CharSequence text, int selectionStart, int selectionEnd) {
        this.text = new StringBuilder(text);
        setSelection(selectionStart, selectionEnd);
    }

    /** Selects start..end; both must lie within the text and start may not pass end. */
    public void setSelection(int start, int end) {
        if (start < 0 || end > text.length() || start > end) {
            throw new IndexOutOfBoundsException("selection " + start + ".." + end + " out of 0.." + text.length());
        }
        this.selectionStart = start;
        this.selectionEnd = end;
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
