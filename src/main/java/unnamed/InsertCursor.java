package unnamed;

import androidx.compose.runtime.SlotWriter;

/**
 * The slot-table writer as StateOperation's kinds use it: hands on to Compose's SlotWriter. Its
 * positions are read from the writer when the cursor is made; the writer keeps its insert depth,
 * gap and marks private, so finishInsert hands on to SlotWriter.reset (the check, the marks and
 * the rewind), after which the fields mirror the rewound writer.
 */
public final class InsertCursor {
    public final SlotWriter writer;
    public int insertDepth;
    public int position;
    public int groupIndex;
    public int groupEnd;
    public int startIndex;
    public int nodeCount;
    public int slotCount;
    public int pendingCount;

    public InsertCursor(SlotWriter writer) {
        this.writer = writer;
        this.position = writer.getCurrentGroup();
        this.groupIndex = writer.getCurrentGroup();
        this.groupEnd = writer.getCurrentGroupEnd();
    }

    /** The number of groups in the table. */
    public int size() {
        return writer.getSize$runtime_release();
    }

    public void finishInsert() {
        writer.reset();
        this.position = writer.getCurrentGroup();
        this.groupIndex = writer.getCurrentGroup();
        this.groupEnd = writer.getCurrentGroupEnd();
    }

    /** Runs action over the group at position (the current group). */
    public void record(int position, Runnable action) {
        action.run();
    }
}
