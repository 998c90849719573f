package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A composition as a trace sees it: its slot table, its label, and the path of groups being
 * composed at the moment (outermost first).
 */
public final class TraceComposer {
    public final SlotTable slotTable;
    public final String label;
    public final ArrayList path = new ArrayList();

    public TraceComposer(SlotTable slotTable, String label) {
        this.slotTable = slotTable;
        this.label = label;
    }

    public List currentPath() {
        return new ArrayList(path);
    }
}
