package unnamed;

import android.view.View;
import android.view.autofill.AutofillId;
import androidx.compose.ui.autofill.AndroidAutofill;

/**
 * Compose's AndroidAutofill as the autofill code reads it: a the host view, b its autofill tree,
 * c the view's AutofillId.
 */
public final class m6 {
    public final View a;
    public final oo b;
    public final AutofillId c;

    public m6(AndroidAutofill autofill) {
        this.a = autofill.getView();
        this.b = new oo(autofill.getAutofillTree());
        this.c = a.getAutofillId();
    }
}
