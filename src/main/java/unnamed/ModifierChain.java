package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusPropertiesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Modifier chaining under the detail screens' names. */
public final class ModifierChain {
    private ModifierChain() {
    }

    /** Appends focus properties that block sets on the FocusProperties it gets. */
    public static Modifier then(Modifier modifier, Function1 block) {
        return FocusPropertiesKt.focusProperties(modifier, properties -> {
            block.invoke(properties);
            return Unit.INSTANCE;
        });
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
