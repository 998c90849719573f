package unnamed;

import android.view.autofill.AutofillValue;

/** A value the platform's autofill hands a field (Compose's AutofillValue over the platform's, a). */
public final class j9 {
    public final AutofillValue a;

    public j9(AutofillValue a) {
        this.a = a;
    }
}
