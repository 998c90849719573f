package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/**
 * The fold step of a modifier chain's toString (as Compose's CombinedModifier writes it): kind 1
 * appends each element to the builder, the elements separated by ", " after the opening bracket.
 */
public final class ModifierJoiner implements Function2 {
    public final byte kind;

    public ModifierJoiner(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object acc, Object element) {
        StringBuilder builder = (StringBuilder) acc;
        if (builder.length() > 1) {
            builder.append(", ");
        }
        return builder.append((Modifier.Element) element);
    }
}
