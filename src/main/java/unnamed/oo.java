package unnamed;

import androidx.compose.ui.autofill.AutofillTree;
import java.util.Map;

/** Compose's AutofillTree as the autofill code reads it: a is its children by id. */
public final class oo {
    public final Map a;

    public oo(AutofillTree tree) {
        this.a = tree.getChildren();
    }
}
