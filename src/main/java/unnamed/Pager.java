package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The loaded pages of a paged list (PageEntry, in order) and the offset being shown. */
public final class Pager {
    public final ArrayList entries = new ArrayList();
    public int offset;

    /** Moves the offset by delta, not below 0. */
    public void moveTo(int delta) {
        offset = Math.max(0, offset + delta);
    }

    public int offsetOf(Anchor anchor) {
        return anchor.index;
    }

    /**
     * The loaded pages from position from on. filter and limit are optional: a Function1 that
     * keeps a page when it returns true, and the most pages to give (an Integer).
     */
    public static List collect(Pager pager, Object filter, int from, Object limit) {
        ArrayList result = new ArrayList();
        for (Object item : pager.entries) {
            PageEntry entry = (PageEntry) item;
            if (entry.position < from) {
                continue;
            }
            if (filter != null && !((Boolean) ((kotlin.jvm.functions.Function1) filter).invoke(entry))) {
                continue;
            }
            if (limit != null && result.size() >= (Integer) limit) {
                break;
            }
            result.add(entry);
        }
        return result;
    }
}
