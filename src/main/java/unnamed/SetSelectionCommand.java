/*
 * Edit command that sets the buffer's selection, clamping both ends into the text and putting the
 * smaller one first; equality, hashing and toString use both fields.
 */
package unnamed;

public final class SetSelectionCommand implements TextEditCommand {
    public final int start;
    public final int end;

    public SetSelectionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final void apply(EditBuffer editingBuffer) {
        int length = editingBuffer.text.length();
        int coercedStart = CursorUtils.coerceIn(this.start, 0, length);
        int length2 = editingBuffer.text.length();
        int coercedEnd = CursorUtils.coerceIn(this.end, 0, length2);
        // Ends are ordered after clamping: start 10 and end 2 on a 5-character text become 5 and
        // 2, so setSelection(2, 5) is called; equal ends give a collapsed selection.
        if (coercedStart < coercedEnd) {
            editingBuffer.setSelection(coercedStart, coercedEnd);
        } else {
            editingBuffer.setSelection(coercedEnd, coercedStart);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetSelectionCommand)) {
            return false;
        }
        SetSelectionCommand setSelectionCommand = (SetSelectionCommand) other;
        if (this.start != setSelectionCommand.start) {
            return false;
        }
        return this.end == setSelectionCommand.end;
    }

    @Override
    public final int hashCode() {
        // The hash combines both fields, so swapped start and end usually hash differently.
        return (this.start * 31) + this.end;
    }

    @Override
    public final String toString() {
        return ValueHelpers.concatMixedFive("SetSelectionCommand(start=", this.start, ", end=", this.end, ")");
    }
}
