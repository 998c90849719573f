package unnamed;

import androidx.compose.ui.text.input.CommitTextCommand;
import androidx.compose.ui.text.input.DeleteAllCommand;

import java.util.Arrays;

/**
 * A text field's semantics (Compose's CoreTextField semantics actions, which AutofillTextHandler
 * carries): A its value, B its state, C whether it takes edits. W0 replaces the whole text.
 */
public final class tl0 {
    public final yz4 A;
    public final ge2 B;
    public final boolean C;

    public tl0(yz4 value, ge2 state, boolean editable) {
        this.A = value;
        this.B = state;
        this.C = editable;
    }

    /**
     * Sets the field's text when it takes edits: through the input session as delete-all and
     * commit when the keyboard has one, else as the new value with the cursor at its end.
     */
    public static void W0(ge2 state, String text, boolean editable) {
        if (!editable) {
            return;
        }
        h05 session = state.e;
        if (session != null) {
            yz4 updated = state.d.f(Arrays.asList(new DeleteAllCommand(), new CommitTextCommand(text, 1)));
            session.a(null, updated);
            state.v.a(updated);
            return;
        }
        state.v.a(new yz4(4, vf4.b(text.length(), text.length()), text));
    }
}
