package unnamed;

import java.util.List;

/** Gives the pages that follow a key (null: from the start) and tells whether more exist. */
public interface PageSource {
    List pagesAfter(Integer key);

    boolean hasMore();
}
