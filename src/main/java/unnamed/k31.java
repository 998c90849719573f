package unnamed;

import androidx.compose.ui.text.input.EditCommand;

/** Compose's EditCommand under the compiled name: one change to a text field's editing buffer. */
public interface k31 extends EditCommand {
}
