package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/** The layout node's constructor under the name the brand header inserts its nodes with. */
public final class ComposeColor {
    public static final Function0 NODE_FACTORY = ComposeUiNode.Companion.getConstructor();
    public static final Function0 CONSTRUCTOR = NODE_FACTORY;

    private ComposeColor() {
    }
}
