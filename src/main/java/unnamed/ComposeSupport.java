package unnamed;

import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.LayoutNode;

/**
 * Hands on to Compose's node traversal helpers (private in DelegatableNode.kt): the walk stack of
 * Modifier.Node entries used by the focus search.
 */
public final class ComposeSupport {
    private ComposeSupport() {
    }

    /** Pushes the head node of each child layout node, last child first, so the first pops first. */
    public static void pushChildren(MutableVector<Modifier.Node> stack, Modifier.Node node) {
        MutableVector<LayoutNode> children = DelegatableNodeKt.requireLayoutNode(node).get_children$ui_release();
        Object[] content = children.getContent();
        for (int i = children.getSize() - 1; i >= 0; i--) {
            stack.add(((LayoutNode) content[i]).getNodes$ui_release().getHead$ui_release());
        }
    }

    /** Removes and returns the last entry, or null for a missing or empty stack. */
    public static Modifier.Node pop(MutableVector<Modifier.Node> stack) {
        if (stack == null || stack.getSize() == 0) {
            return null;
        }
        return stack.removeAt(stack.getSize() - 1);
    }

    /** The settings screen's account section (SettingsPanes.AccountPane). */
    public static void accountSection(MediaRepository repository, String deviceId, ValueSupplier3 onRefresh,
            androidx.compose.runtime.Composer composer, int changed) {
        SettingsPanes.AccountPane(repository, deviceId, onRefresh, composer, 0);
    }
}
