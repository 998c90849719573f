/*
 * Walks a MapOwner's entries list by index and then its overflow map's entry set, and supports
 * remove on either part. index is the position of the last returned element, starting at -1, and
 * the overflow iterator is created on first need and then reused.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class CombinedEntryIterator implements Iterator {

    public final MapOwner owner;
    public Iterator mapIterator;
    public int index;
    public boolean canRemove;

    public CombinedEntryIterator(MapOwner mapOwner) {
        this.owner = mapOwner;
        this.index = -1;
    }

    public final Iterator getMapIterator() {
        Iterator iterator = this.mapIterator;
        if (iterator == null) {
            iterator = this.owner.overflow.entrySet().iterator();
            this.mapIterator = iterator;
        }
        return iterator;
    }

    @Override
    public boolean hasNext() {
        int i = this.index + 1;
        MapOwner mapOwner = this.owner;
        // Checking overflow.isEmpty first avoids creating the overflow iterator while it has
        // nothing to give.
        return i < mapOwner.entries.size() || (!mapOwner.overflow.isEmpty() && getMapIterator().hasNext());
    }

    @Override
    public Object next() {
        this.canRemove = true;
        int i = this.index + 1;
        this.index = i;
        MapOwner mapOwner = this.owner;
        // index keeps rising past the list size, so once the list is exhausted every call is
        // routed to the overflow iterator.
        if (i < mapOwner.entries.size()) {
            return (Map.Entry) mapOwner.entries.get(this.index);
        }
        return (Map.Entry) getMapIterator().next();
    }

    @Override
    public void remove() {
        // A second remove without a fresh next is reported through Logger3.illegalState and
        // changes nothing.
        if (!this.canRemove) {
            Logger3.illegalState("remove() was called before next()");
            return;
        }
        this.canRemove = false;
        int i = MapOwner.CAPACITY;
        MapOwner mapOwner = this.owner;
        mapOwner.checkMutable();
        int i2 = this.index;
        if (i2 < mapOwner.entries.size()) {
            // Stepping index back makes the next call return the element that shifted into the
            // removed slot.
            mapOwner.removeEntryAt(this.index);
            this.index--;
            return;
        }
        getMapIterator().remove();
    }
}
