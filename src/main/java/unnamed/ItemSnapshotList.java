/*
 * Read-only list of loaded items padded by leadingCount empty positions before them and
 * trailingCount after them. The size counts all three parts. get maps an index inside the loaded
 * range back into items and gives null for a padding position.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemSnapshotList extends ReadOnlyList {
    public final int leadingCount;
    public final int trailingCount;
    public final ArrayList items;

    public ItemSnapshotList(ArrayList items, int leadingCount, int trailingCount) {
        super(0);
        this.leadingCount = leadingCount;
        this.trailingCount = trailingCount;
        this.items = items;
    }

    @Override // unnamed.ReadOnlyList
    public final int getSize() {
        return this.items.size() + this.leadingCount + this.trailingCount;
    }

    @Override // unnamed.ReadOnlyList
    public final Object get(int index) {
        int i = this.leadingCount;
        if (index < 0 || index >= i) {
            ArrayList arrayList = this.items;
            // For example, leadingCount 2, three items and trailingCount 1 give size 6. Index 3
            // returns items.get(1), and indices 0, 1 and 5 fall through to null.
            if (index < arrayList.size() + i && i <= index) {
                return arrayList.get(index - i);
            }
            int loadedEnd = arrayList.size() + i;
            // Reaching this point means the index is either negative, which is always below
            // loadedEnd, or at or past the loaded end. Only the negative case and the case index
            // >= size are reported through IndexErrors.
            if (index >= getSize() || loadedEnd > index) {
                StringBuilder builder = ValueHelpers.newBuilderInt(index, "Illegal attempt to access index ", " in ItemSnapshotList of size ");
                IndexErrors.report(getSize(), builder);
                return null;
            }
        }
        // Placeholder positions before or after the loaded items
        return null;
    }
}
