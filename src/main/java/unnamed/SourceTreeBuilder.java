/*
 * Searches depth-first for one anchor and, once it finds it, appends one entry per group on the
 * way back out, so children runs from the innermost group to the outermost. The base appendEntry
 * records only the index; subclasses may override the public methods.
 */
package unnamed;

import androidx.compose.runtime.Anchor;
import androidx.compose.runtime.GroupSourceInformation;

import java.util.ArrayList;

/**
 * Builds the path of source entries that leads to an anchor through Compose's group source
 * information (GroupSourceInformation, whose groups hold anchors and nested information).
 */
public abstract class SourceTreeBuilder {
    /**
     * The base appendEntry casts this to ArrayList, so it relies on the no-argument constructor
     * having filled it.
     */
    public final Object children;

    public SourceTreeBuilder() {
        this.children = new ArrayList();
    }

    public SourceTreeBuilder(ChildrenStore childrenStore) {
        this.children = childrenStore;
    }

    public boolean findInTree(int i, GroupSourceInformation sourceInfo, Object obj) {
        ArrayList arrayList = sourceInfo.getGroups();
        // Information without groups counts as a hit: it is recorded with index i and reported as
        // found.
        if (arrayList == null) {
            appendEntry(i, sourceInfo, null);
            return true;
        }
        int size = arrayList.size();
        for (int i2 = 0; i2 < size; i2++) {
            Object obj2 = arrayList.get(i2);
            boolean z = obj2 instanceof Anchor;
            if (z) {
                // Anchors match by identity, not by equals.
                if (obj2 == obj) {
                    appendEntry(0, sourceInfo, obj2);
                    return true;
                }
            } else if (obj2 instanceof GroupSourceInformation) {
                // Example: the anchor sits in group B, which sits in A. B's loop records (0, B,
                // anchor) and returns true, then A's loop records (0, A, B), so B's entry comes
                // before A's.
                if (findInTree(i, (GroupSourceInformation) obj2, obj)) {
                    appendEntry(0, sourceInfo, obj2);
                    return true;
                }
            } else {
                // Any child other than an anchor or nested information goes to failWithValue, and
                // the search at this level returns false if that call returns.
                Logger3.failWithValue(obj2, "Unexpected child source info ");
                return false;
            }
        }
        return false;
    }

    public void appendEntry(int i, GroupSourceInformation sourceInfo, Object obj) {
        SourceTraceEntry treeEntry = new SourceTraceEntry(i, null, null);
        ((ArrayList) this.children).add(treeEntry);
    }

    public void addIfMatch(int i, Object obj, GroupSourceInformation sourceInfo, Object obj2) {
        // Nothing is recorded unless obj equals ComposerNull.INSTANCE; in that case the entry gets
        // index i.
        if (!Equality.areEqual(obj, ComposerNull.INSTANCE)) {
            return;
        }
        appendEntry(i, sourceInfo, null);
    }
}
