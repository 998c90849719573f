package unnamed;

import androidx.compose.ui.text.input.EditingBuffer;
import androidx.compose.ui.text.input.SetSelectionCommand;

/** SetSelectionCommand(start, end): moves the selection; the text is left as it is. */
public final class rf4 implements k31 {
    private final SetSelectionCommand command;

    public rf4(int start, int end) {
        this.command = new SetSelectionCommand(start, end);
    }

    @Override
    public void applyTo(EditingBuffer buffer) {
        command.applyTo(buffer);
    }
}
