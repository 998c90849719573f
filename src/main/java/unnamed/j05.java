package unnamed;

import androidx.compose.ui.text.TextLayoutInput;

/** Compose's TextLayoutInput, with the text it was laid out from as a. */
public final class j05 {
    public final TextLayoutInput input;
    public final ze a;

    public j05(TextLayoutInput input) {
        this.input = input;
        this.a = new ze(input.getText());
    }
}
