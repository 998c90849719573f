package unnamed;

import java.util.ArrayList;

/** Array helpers under the detail screen's name: b1 (and nonNull) keeps the non-null elements
 * (ArrayOps.filterNotNull). */
public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    public static ArrayList b1(Object[] values) {
        return ArrayOps.filterNotNull(values);
    }

    /** b1 under the player overlay's name. */
    public static ArrayList nonNull(Object[] values) {
        return b1(values);
    }
}
