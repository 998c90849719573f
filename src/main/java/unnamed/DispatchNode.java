package unnamed;

public final class DispatchNode extends StateOperation {

    /**
     * Shared instance built with 0, 0 and 3.
     */
    public static final DispatchNode DEFAULT = new DispatchNode(0, 0, 3);

    public DispatchNode(int before, int after, int pref) {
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
        // Records a SlotTableAction of kind 1 at the traversal's current position, instead of
        // acting immediately.
        traversal.record(traversal.position, new SlotTableAction(w, traversal, (byte) 1));
    }
}
