package unnamed;

/**
 * The app-side form of Compose's change-list operation (androidx.compose.runtime.changelist.Operation,
 * sealed and internal): how many int and object arguments it takes, and what it does to the
 * applier, the slot table and the remember dispatch when it runs. The constructor takes Kotlin's
 * default-argument mask as its third argument (bit 0: no int count given, bit 1: no object count).
 * Its arguments reach apply through the adapters over the real ones (OperationArgs over
 * OperationArgContainer, InsertCursor over SlotWriter, RememberDispatcher over RememberManager).
 */
public abstract class StateOperation {
    public final int ints;
    public final int objects;

    public StateOperation(int ints, int objects, int defaults) {
        this.ints = (defaults & 1) != 0 ? 0 : ints;
        this.objects = (defaults & 2) != 0 ? 0 : objects;
    }

    public void apply(OperationArgs context, ComposeCallbacks callbacks, InsertCursor cursor, RememberDispatcher pool,
                      OperationErrorContext result) {
        reset(context, callbacks, cursor, pool, result);
    }

    public void reset(OperationArgs context, ComposeCallbacks callbacks, InsertCursor cursor, RememberDispatcher pool,
                      OperationErrorContext result) {
    }
}
