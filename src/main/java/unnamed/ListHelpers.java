package unnamed;

import java.util.List;
import java.util.NoSuchElementException;

/** List helpers under the name the Java files call them by. */
public final class ListHelpers {
    private ListHelpers() {
    }

    /** Removes and returns the last element; an empty list throws NoSuchElementException. */
    public static Object removeLastElement(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.remove(list.size() - 1);
    }
}
