package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode's companion (the node constructor and setters), as the compiled screens read it. */
public final class UiNodeDefaults {
    public static final ComposeUiNode.Companion companion = ComposeUiNode.Companion;

    private UiNodeDefaults() {
    }
}
