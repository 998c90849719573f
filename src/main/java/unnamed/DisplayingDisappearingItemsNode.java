package unnamed;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.node.DrawModifierNode;

/**
 * The lazy layout's node that draws its content for the item animator; when it leaves the layout
 * the animator's pending item info is flushed and its key-index map dropped.
 */
final class DisplayingDisappearingItemsNode extends BaseModifier implements DrawModifierNode {

    public KeyedTaskScheduler animator;

    @Override
    public final void draw(ContentDrawScope scope) {
        scope.drawContent();
    }

    @Override
    public final void onDetach() {
        animator.flushPending();
        animator.currentScope = null;
    }
}
