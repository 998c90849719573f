/*
 * A Set view over MapStorage whose behavior depends on mode: mode 0 acts as the view of entries
 * and any other mode as the view of keys. Both modes report map.size and read through to the map.
 * iterator walks map.table with a MapIterator whose eight ArrayPairIterator links take the same
 * mode value.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapViewSet extends AbstractSetView implements SetLike {
    public final byte mode;
    public final MapStorage map;

    public MapViewSet(MapStorage map, byte mode) {
        this.mode = mode;
        this.map = map;
    }

    @Override
    public final int getSize() {
        byte b = this.mode;
        MapStorage map = this.map;
        // Both branches give the same count, since a map holds one entry per key.
        switch (b) {
            case 0:
                return map.size;
            default:
                return map.size;
        }
    }

    @Override
    public final boolean contains(Object element) {
        byte b = this.mode;
        MapStorage map = this.map;
        switch (b) {
            case 0:
                // In entry mode, anything that is not a Map.Entry never matches.
                if (element instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) element;
                    Object obj = map.get(entry.getKey());
                    // A stored null value also makes get return null, so that case falls through
                    // to containsKey: an entry (k, null) matches only if k is present with a null
                    // value, and (k, v) with a non-null v does not.
                    if (obj != null) {
                        return obj.equals(entry.getValue());
                    }
                    if (entry.getValue() == null && map.containsKey(entry.getKey())) {
                        return true;
                    }
                }
                return false;
            default:
                // In key mode the element itself is looked up as a key.
                return map.containsKey(element);
        }
    }

    @Override
    public final Iterator iterator() {
        byte b = this.mode;
        MapStorage map = this.map;
        switch (b) {
            case 0:
                return new MapIterator(map.table, new ChainLink[]{new ArrayPairIterator((byte) 0), new ArrayPairIterator((byte) 0), new ArrayPairIterator((byte) 0), new ArrayPairIterator((byte) 0), new ArrayPairIterator((byte) 0), new ArrayPairIterator((byte) 0), new ArrayPairIterator((byte) 0), new ArrayPairIterator((byte) 0)});
            default:
                return new MapIterator(map.table, new ChainLink[]{new ArrayPairIterator((byte) 1), new ArrayPairIterator((byte) 1), new ArrayPairIterator((byte) 1), new ArrayPairIterator((byte) 1), new ArrayPairIterator((byte) 1), new ArrayPairIterator((byte) 1), new ArrayPairIterator((byte) 1), new ArrayPairIterator((byte) 1)});
        }
    }
}
