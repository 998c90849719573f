/*
 * Walks an ArrayStore by index and serves as its own Map.Entry: next() advances the index and
 * returns this same object, so the key, value, setValue, equals and hashCode calls all read the
 * slot at the current index. The valid flag is set by next() and cleared by remove(). While it is
 * false, the entry accessors log an error and return null, false or 0. remove() deletes the
 * current slot and steps both index and lastIndex back, so the following next() lands on the
 * element that shifted into the removed place.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class EntryIterator implements Iterator, Map.Entry {
    public final ArrayStore map;
    public int index;
    public boolean valid;
    public int lastIndex;

    /**
     * index starts at -1 so the first next() reaches slot 0; lastIndex is taken from size once and
     * changed only by remove(), so size changes made to the store by other code are not seen.
     */
    public EntryIterator(ArrayStore map) {
        this.map = map;
        this.lastIndex = map.size - 1;
        this.index = -1;
    }

    @Override
    public final boolean equals(Object other) {
        if (!this.valid) {
            Logger3.error("This container does not support retaining Map.Entry objects");
            return false;
        } else if (!(other instanceof Map.Entry)) {
            return false;
        } else {
            Map.Entry e = (Map.Entry) other;
            return Equality.areEqual(e.getKey(), this.map.keyAt(this.index)) && Equality.areEqual(e.getValue(), this.map.valueAt(this.index));
        }
    }

    @Override
    public final Object getKey() {
        if (this.valid) {
            return this.map.keyAt(this.index);
        } else {
            Logger3.error("This container does not support retaining Map.Entry objects");
            return null;
        }
    }

    @Override
    public final Object getValue() {
        if (this.valid) {
            return this.map.valueAt(this.index);
        } else {
            Logger3.error("This container does not support retaining Map.Entry objects");
            return null;
        }
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.lastIndex;
    }

    @Override
    public final int hashCode() {
        if (this.valid) {
            Object key = this.map.keyAt(this.index);
            Object value = this.map.valueAt(this.index);
            // The entry hash is the key hash XOR the value hash, with a null key or value counting
            // as 0.
            return (key != null ? key.hashCode() : 0) ^ (value != null ? value.hashCode() : 0);
        } else {
            Logger3.error("This container does not support retaining Map.Entry objects");
            return 0;
        }
    }

    @Override
    public final Object next() {
        if (!this.hasNext()) {
            Logger3.noSuchElement();
            return null;
        } else {
            ++this.index;
            this.valid = true;
            return this;
        }
    }

    @Override
    public final void remove() {
        if (!this.valid) {
            UnreachableHandler.illegalState();
            return;
        }

        this.map.removeAt(this.index);
        --this.index;
        --this.lastIndex;
        this.valid = false;
    }

    @Override
    public final Object setValue(Object value) {
        if (this.valid) {
            return this.map.setValueAt(this.index, value);
        } else {
            Logger3.error("This container does not support retaining Map.Entry objects");
            return null;
        }
    }

    @Override
    public final String toString() {
        return this.getKey() + "=" + this.getValue();
    }
}
