package unnamed;

import java.util.AbstractList;

/**
 * A read-only List view of an ElementList; it follows later changes of the list.
 */
public final class ElementListView extends AbstractList {
    public final ElementList list;

    public ElementListView(ElementList list) {
        this.list = list;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= this.list.size) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (this.list.size - 1));
        }
        return this.list.items[index];
    }

    @Override
    public int size() {
        return this.list.size;
    }
}
