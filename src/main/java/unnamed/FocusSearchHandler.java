/*
 * The block that a beyond-bounds layout runs during a focus search. While focus still rests on the
 * expected node, it searches the current node's children for the target in the stored direction. A
 * non-null result ends the layout; null asks it to bring in more content.
 */
package unnamed;

import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.layout.BeyondBoundsLayout;
import kotlin.jvm.functions.Function1;

public final class FocusSearchHandler implements Function1 {
    public final FocusTargetNode expected;
    public final FocusTargetNode current;
    public final FocusTargetNode target;
    public final byte direction;
    public final Function1 policy;

    @Override
    public final Object invoke(Object arg) {
        BeyondBoundsLayout.BeyondBoundsScope scope = (BeyondBoundsLayout.BeyondBoundsScope) arg;
        FocusTargetNode current = this.current;
        FocusTargetNode active = ((ViewFocusOwnerImpl) ((AnimatedView) AnimatedView.requireOwner(current)).getFocusOwner()).activeFocusTarget();
        // If focus has moved elsewhere in the meantime, TRUE ends the beyond-bounds pass at once,
        // without searching.
        if (this.expected != active) {
            return Boolean.TRUE;
        }
        boolean found = FocusSearch.searchChildren(current, this.target, this.direction, this.policy);
        Boolean result = found;
        // Keep searching while more content can still be brought in.
        if (!found && scope.getHasMoreContent()) {
            return null;
        }
        return result;
    }

    public FocusSearchHandler(FocusTargetNode expected, FocusTargetNode current, FocusTargetNode target, int direction, Function1 policy) {
        this.expected = expected;
        this.current = current;
        this.target = target;
        this.direction = (byte) direction;
        this.policy = policy;
    }
}
