package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/** The layout node's constructor (ComposeUiNode.Constructor) as the screens pass it to createNode. */
public final class NodeCreator implements Function0<Object> {
    private final Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();

    @Override
    public Object invoke() {
        return constructor.invoke();
    }
}
