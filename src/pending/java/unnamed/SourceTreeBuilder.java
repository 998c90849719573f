package unnamed;

import java.util.ArrayList;

public abstract class SourceTreeBuilder {
    public final Object children;

    public SourceTreeBuilder() {
        this.children = new ArrayList();
    }

    public SourceTreeBuilder(ChildrenStore childrenStore) {
        this.children = childrenStore;
    }

    /**
     * Depth-first search for obj. A node with no children list counts as a hit and records i. Then
     * each ancestor on the way back records 0, so entries run from deepest to top.
     */
    public boolean findInTree(int i, SourceInfo sourceInfo, Object obj) {
        ArrayList arrayList = sourceInfo.children;
        if (arrayList == null) {
            appendEntry(i, sourceInfo, null);
            return true;
        }
        int size = arrayList.size();
        for (int i2 = 0; i2 < size; i2++) {
            Object obj2 = arrayList.get(i2);
            boolean z = obj2 instanceof LocationState;
            if (z) {
                if (obj2 == obj) {
                    appendEntry(0, sourceInfo, obj2);
                    return true;
                }
            } else if (obj2 instanceof SourceInfo) {
                if (findInTree(i, (SourceInfo) obj2, obj)) {
                    appendEntry(0, sourceInfo, obj2);
                    return true;
                }
            } else {
                // An unexpected child type ends the whole search with false, even if later
                // siblings would match.
                Logger3.failWithValue(obj2, "Unexpected child source info ");
                return false;
            }
        }
        return false;
    }

    /**
     * Only i reaches the new entry; sourceInfo and obj are left for overriders.
     */
    public void appendEntry(int i, SourceInfo sourceInfo, Object obj) {
        TreeEntry treeEntry = new TreeEntry(i, null, null);
        ((ArrayList) this.children).add(treeEntry);
    }

    /**
     * Adds an entry only when obj equals ComposerNull.INSTANCE.
     */
    public void addIfMatch(int i, Object obj, SourceInfo sourceInfo, Object obj2) {
        if (!Equality.areEqual(obj, ComposerNull.INSTANCE)) {
            return;
        }
        appendEntry(i, sourceInfo, null);
    }
}
