/*
 * Adapts Compose's FinishComposingTextCommand to k31 by passing each applyTo call to one shared
 * command.
 */
package unnamed;

import androidx.compose.ui.text.input.EditingBuffer;
import androidx.compose.ui.text.input.FinishComposingTextCommand;

/** FinishComposingTextCommand: commits the composition as it stands. */
public final class nc1 implements k31 {
    private final FinishComposingTextCommand command = new FinishComposingTextCommand();

    @Override
    public void applyTo(EditingBuffer buffer) {
        command.applyTo(buffer);
    }
}
