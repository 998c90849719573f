package unnamed;

import android.app.Dialog;
import androidx.compose.runtime.Composition;

/**
 * A dialog window with composed content (Compose's own DialogWrapper is not public): dismiss()
 * closes the window, content is the composition shown in it.
 */
public final class DialogWrapper {
    public final Dialog dialog;
    public final Composition content;

    public DialogWrapper(Dialog dialog, Composition content) {
        this.dialog = dialog;
        this.content = content;
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
