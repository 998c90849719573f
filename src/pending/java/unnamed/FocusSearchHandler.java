package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Focus search step. TRUE ends the step without searching when the active focus target is no
 * longer expected. null asks to continue while more content may load. Otherwise it returns the
 * search result.
 */
public final class FocusSearchHandler implements Function1 {
    public final FocusTargetNode expected;
    public final FocusTargetNode current;
    public final FocusTargetNode target;
    public final byte direction;
    public final SampleRequest policy;

    @Override
    public final Object invoke(Object arg) {
        Flag scope = (Flag) arg;
        FocusTargetNode current = this.current;
        FocusTargetNode active = ((DefaultFocusOwner) ((AnimatedView) CacheWriter.requireOwner(current)).getFocusOwner()).activeFocusTarget();
        if (this.expected != active) {
            return Boolean.TRUE;
        }
        boolean found = FocusSearchKt.searchFocus(current, this.target, this.direction, this.policy);
        Boolean result = found;
        // Keep searching while more content can still be brought in.
        if (!found && scope.hasMoreContent()) {
            return null;
        }
        return result;
    }

    public FocusSearchHandler(FocusTargetNode expected, FocusTargetNode current, FocusTargetNode target, int direction, SampleRequest policy) {
        this.expected = expected;
        this.current = current;
        this.target = target;
        // Stored as a byte, so values outside -128..127 wrap.
        this.direction = (byte) direction;
        this.policy = policy;
    }
}
