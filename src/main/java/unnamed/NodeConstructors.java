package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/** The layout node's constructor, as Layout passes it to createNode. */
public final class NodeConstructors {
    public static final NodeConstructor constructor = ComposeUiNode.Companion.getConstructor()::invoke;
    public static final NodeConstructor layoutNode = constructor;

    private NodeConstructors() {
    }
}
