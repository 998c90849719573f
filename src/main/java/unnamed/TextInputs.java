/*
 * Forwards a search field call to Widgets.textField with the same arguments in the same order,
 * adding nothing of its own.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Widgets.textField under the name AppUtils' search field calls it by. */
public final class TextInputs {
    private TextInputs() {
    }

    public static void field(String value, Function1 onValueChange, String placeholder, Modifier modifier, boolean secret, int keyboard,
            Function1 onSubmit, Function0 onFocus, boolean autoFocus, Composer composer, int changed, int defaults) {
        // The parameter order must stay matched to Widgets.textField; secret, keyboard and the
        // callbacks pass through untouched.
        Widgets.textField(value, onValueChange, placeholder, modifier, secret, keyboard, onSubmit, onFocus, autoFocus, composer, changed, defaults);
    }
}
