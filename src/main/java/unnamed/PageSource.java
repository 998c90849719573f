package unnamed;

import java.util.List;

/** Gives the pages that follow a key (null: from the start) and tells whether more exist. */
public interface PageSource {
    List pagesAfter(Integer key);

    boolean hasMore();

    /** At most count of the pages after the request's key. */
    default List load(PageRequest request, int count) {
        List pages = pagesAfter(request.key);
        return pages.size() > count ? new java.util.ArrayList(pages.subList(0, count)) : pages;
    }
}
