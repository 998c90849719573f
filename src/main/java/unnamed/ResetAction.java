/*
 * Shared state operation that rewinds an insert cursor: it refuses while inserting, finishes the
 * pending insert, then zeroes the position and counters.
 */
package unnamed;

public final class ResetAction extends StateOperation {
    public static final ResetAction DEFAULT;

    static {
        DEFAULT = new ResetAction(0, 0, 3);
    }

    @Override
    public final void reset(OperationArgs context, ComposeCallbacks callbacks,
                            InsertCursor cursor, RememberDispatcher stack, OperationErrorContext output) {
        if (cursor.insertDepth != 0) {
            Preconditions5.checkState("Cannot reset when inserting");
        }
        cursor.finishInsert();
        cursor.groupIndex = 0;
        // groupEnd spans from startIndex to the end, e.g. size 10 and startIndex 4 give 6.
        cursor.groupEnd = cursor.size() - cursor.startIndex;
        cursor.nodeCount = 0;
        cursor.slotCount = 0;
        cursor.pendingCount = 0;
    }

    public ResetAction(int kind, int command, int index) {
        super(kind, command, index);
    }
}
