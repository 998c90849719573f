/*
 * Turns a string key into a NowNext lookup result stamped with the current time. It fetches the
 * key's entry list from the SectionIndex and passes it with System.currentTimeMillis to
 * LookupResultFactory.create. A null or empty key returns null without consulting the index. Kind
 * 0 and every other kind do the same work, but the default branch also null-checks sectionIndex
 * before reading the key.
 */
package unnamed;

import java.util.List;

public final class ListLookup
implements SuspendFunction {
    public final byte kind;
    public final SectionIndex SectionIndex;
    public final BrowseViewModel BrowseViewModel;

    public ListLookup(SectionIndex sectionIndex, BrowseViewModel browseViewModel, byte kind) {
        this.kind = kind;
        this.SectionIndex = sectionIndex;
        this.BrowseViewModel = browseViewModel;
    }

    @Override
    public final Object invoke(Object object) {
        byte kind = this.kind;
        NowNext lookupResult = null;
        BrowseViewModel browseViewModel = this.BrowseViewModel;
        SectionIndex sectionIndex = this.SectionIndex;
        String s = (String)object;
        switch (kind) {
            default: {
                // Calling getClass throws NullPointerException if the view model has no container.
                browseViewModel.container.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                sectionIndex.getClass();
                if (s != null) {
                    // An empty key is treated like null. For example, "" returns null and "news"
                    // goes on to the index lookup.
                    if (s.length() <= 0) {
                        s = null;
                    }
                    if (s != null) {
                        lookupResult = LookupResultFactory.create(currentTimeMillis, (List)sectionIndex.entries.get(s));
                    }
                }
                return lookupResult;
            }
            case 0: {
                browseViewModel.container.getClass();
                long currentTimeMillis2 = System.currentTimeMillis();
                if (s != null) {
                    if (s.length() <= 0) {
                        s = null;
                    }
                    if (s != null) {
                        lookupResult = LookupResultFactory.create(currentTimeMillis2, (List)sectionIndex.entries.get(s));
                    }
                }
                return lookupResult;
            }
        }
    }
}
