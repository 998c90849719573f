package unnamed;

import androidx.compose.runtime.ComposerKt;

/**
 * A slot-table pass that a StateOperation hands to its cursor, by kind: 1 deactivates the
 * current group (Compose's deactivateCurrentGroup: its nodes and remembered values are told
 * through the remember dispatch).
 */
public final class SlotTableAction implements Runnable {
    public final RememberDispatcher pool;
    public final InsertCursor cursor;
    public final byte kind;

    public SlotTableAction(RememberDispatcher pool, InsertCursor cursor, byte kind) {
        this.pool = pool;
        this.cursor = cursor;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ComposerKt.deactivateCurrentGroup(cursor.writer, pool.manager);
        }
    }
}
