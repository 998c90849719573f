package unnamed;

import androidx.compose.ui.Modifier;

/**
 * Compose's Modifier.Node under the name the Java nodes extend; shouldAutoInvalidate is the
 * node's shouldAutoInvalidate property in the form they override.
 */
public abstract class BaseModifier extends Modifier.Node {
    public boolean shouldAutoInvalidate() {
        return true;
    }

    @Override
    public final boolean getShouldAutoInvalidate() {
        return shouldAutoInvalidate();
    }
}
