package unnamed;

import androidx.compose.ui.text.input.TextInputSession;

/** Compose's TextInputSession: a(old, new) hands the field's new value to the keyboard (updateState). */
public final class h05 {
    public final TextInputSession session;

    public h05(TextInputSession session) {
        this.session = session;
    }

    public boolean a(yz4 oldValue, yz4 newValue) {
        return session.updateState(oldValue != null ? oldValue.value : null, newValue.value);
    }
}
