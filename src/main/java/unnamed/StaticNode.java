package unnamed;

import androidx.compose.ui.Modifier;

/** The node StaticNodeElement creates: it holds no state, so there is never anything to update. */
public final class StaticNode extends Modifier.Node {
}
