/*
 * Compose modifier element: create builds a ModifierNode3 from modifier, enabled and config, and
 * update pushes the same three values onto an existing node.
 */
package unnamed;

import androidx.compose.foundation.layout.Direction;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;
import kotlin.jvm.functions.Function2;

final class ModifierElement3 extends ModifierNodeElement {
    public final Function2 config;
    public final boolean enabled;
    public final Object key;
    public final Direction modifier;

    public ModifierElement3(Direction modifier, boolean enabled, Function2 config, Object key) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.config = config;
        this.key = key;
    }

    @Override
    public final Modifier.Node create() {
        return new ModifierNode3(this.modifier, this.enabled, this.config);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ModifierElement3.class == obj.getClass()) {
            ModifierElement3 modifierElement3 = (ModifierElement3) obj;
            // config is left out of equality, so two elements that differ only in config compare
            // equal and Compose may keep the old node without calling update. modifier is compared
            // by reference, and key must be non-null.
            return this.modifier == modifierElement3.modifier && this.enabled == modifierElement3.enabled && this.key.equals(modifierElement3.key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes modifier, enabled and key, matching the fields used by equals.
        return this.key.hashCode() + ResourceUtils.combineHashBoolean(this.modifier.hashCode() * 31, 31, this.enabled);
    }

    @Override
    public final void update(Modifier.Node baseModifier) {
        ModifierNode3 node = (ModifierNode3) baseModifier;
        node.setModifier(this.modifier);
        node.setEnabled(this.enabled);
        node.setConfig(this.config);
    }
}
