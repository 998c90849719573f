/*
 * Operation whose apply ignores every argument except newState and calls reset on it; DEFAULT is a
 * shared instance.
 */
package unnamed;

public final class FlushNode extends StateOperation {

    public static final FlushNode DEFAULT = new FlushNode(0, 0, 3);

    public FlushNode(
            int before,
            int after,
            int pref
    ) {
        super(before, after, pref);
    }

    @Override
    public final void apply(
            OperationArgs context,
            ComposeCallbacks newState,
            InsertCursor traversal,
            RememberDispatcher w,
            OperationErrorContext z
    ) {
        newState.reset();
    }

}
