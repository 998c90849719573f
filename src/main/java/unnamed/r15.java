package unnamed;

import androidx.collection.MutableIntObjectMap;

/**
 * The layout-rect callbacks of one owner: entries registered for a node id are chained under that
 * id in a, the others (for every change) from b; f is the window size (packed IntSize) handed on
 * when they fire.
 */
public final class r15 {
    public final MutableIntObjectMap a = new MutableIntObjectMap(6);
    public LayerNode b;
    public long f;
}
