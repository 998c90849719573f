/*
 * Attaches a semantics block to a modifier for Java callers.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;

/** Compose's Modifier.semantics(properties) (mergeDescendants false). */
public final class xd4 {
    private xd4() {
    }

    /**
     * The modifier comes back with the semantics element chained after it, and properties
     * configures that element.
     */
    public static Modifier a(Modifier modifier, pj1 properties) {
        return SemanticsModifierKt.semantics(modifier, false, properties);
    }
}
