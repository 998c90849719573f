package unnamed;

import androidx.compose.ui.text.input.EditProcessor;

import java.util.List;

/** A text field's EditProcessor: f applies edit commands and gives the field's new value. */
public final class TextEditProcessor {
    public final EditProcessor processor;

    public TextEditProcessor(EditProcessor processor) {
        this.processor = processor;
    }

    public yz4 f(List commands) {
        return new yz4(processor.apply(commands));
    }
}
