/*
 * Groups Origin sources so that one dispose call tears them all down and drops each from the
 * disposables set passed in; attaching and detaching do nothing here.
 */
package unnamed;

import java.util.Set;

public final class CompositeDisposable implements Origin {
    public final Set disposables;
    public final MutableNodeList entries = new MutableNodeList(new SourceRef[16]);

    public CompositeDisposable(Set set) {
        this.disposables = set;
    }

    @Override // unnamed.Origin
    public final void dispose() {
        MutableNodeList mutableNodeList = this.entries;
        Object[] objArr = mutableNodeList.items;
        int i = mutableNodeList.size;
        for (int i2 = 0; i2 < i; i2++) {
            Origin origin = ((SourceRef) objArr[i2]).source;
            // Removal comes before dispose, so the set no longer lists a source while that source
            // is being disposed.
            this.disposables.remove(origin);
            origin.dispose();
        }
    }

    @Override // unnamed.Origin
    public final void onAttach() {
    }

    @Override // unnamed.Origin
    public final void onDetach() {
    }
}
