package unnamed;

import android.view.autofill.AutofillId;

public final class AutofillBinding implements Binding {
    public final AnimatedView view;
    public final Listener listener;
    public final AutofillId autofillId;

    public AutofillBinding(AnimatedView view, Listener listener) {
        this.view = view;
        this.listener = listener;
        // 1 is IMPORTANT_FOR_AUTOFILL_YES. The view must already have an autofill id, or
        // construction throws.
        view.setImportantForAutofill(1);
        AutofillId autofillId = view.getAutofillId();
        if (autofillId == null) {
            throw StringFormatter.newException("Required value was null.");
        } else {
            this.autofillId = autofillId;
        }
    }
}
