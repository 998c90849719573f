/*
 * Adapts a View to Compose's Autofill interface. The constructor marks the view as important for
 * autofill and requires it to have an autofill id. After that, each request and cancel is handed
 * to an AndroidAutofill built on the same view and tree.
 */
package unnamed;

import android.view.View;
import android.view.autofill.AutofillId;
import androidx.compose.ui.autofill.AndroidAutofill;
import androidx.compose.ui.autofill.Autofill;
import androidx.compose.ui.autofill.AutofillNode;
import androidx.compose.ui.autofill.AutofillTree;

public final class AutofillBinding implements Autofill {
    public final View view;
    public final AutofillTree listener;
    /** Compose's autofill for the view, which does the platform work. */
    public final AndroidAutofill autofill;
    public final AutofillId autofillId;

    public AutofillBinding(View view, AutofillTree listener) {
        this.view = view;
        this.listener = listener;
        // Value 1 is View.IMPORTANT_FOR_AUTOFILL_YES, set before the id is read.
        view.setImportantForAutofill(1);
        AutofillId autofillId = view.getAutofillId();
        // A null id aborts construction with an exception, so a built object always has a non-null
        // autofillId.
        if (autofillId == null) {
            throw StringFormatter.newException("Required value was null.");
        } else {
            this.autofillId = autofillId;
        }
        this.autofill = new AndroidAutofill(view, listener);
    }

    @Override
    public void requestAutofillForNode(AutofillNode autofillNode) {
        this.autofill.requestAutofillForNode(autofillNode);
    }

    @Override
    public void cancelAutofillForNode(AutofillNode autofillNode) {
        this.autofill.cancelAutofillForNode(autofillNode);
    }
}
