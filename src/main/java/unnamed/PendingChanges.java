package unnamed;

import java.util.ArrayList;

/** Changes recorded while building, applied together afterwards. */
public final class PendingChanges {
    public final ArrayList changes = new ArrayList();

    public void record(Object change) {
        changes.add(change);
    }
}
