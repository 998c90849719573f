package unnamed;

import androidx.compose.ui.text.input.CommitTextCommand;
import androidx.compose.ui.text.input.EditingBuffer;

/** CommitTextCommand(text, newCursorPosition): replaces the composition or selection with text. */
public final class se0 implements k31 {
    private final CommitTextCommand command;

    /** The styled text's form (CommitTextCommand(AnnotatedString, newCursorPosition)). */
    public se0(ze text, int newCursorPosition) {
        this.command = new CommitTextCommand(text.string, newCursorPosition);
    }

    public se0(String text, int newCursorPosition) {
        this.command = new CommitTextCommand(text, newCursorPosition);
    }

    @Override
    public void applyTo(EditingBuffer buffer) {
        command.applyTo(buffer);
    }
}
