package unnamed;

import java.util.List;

/** Kotlin collection helpers under the compiled names. */
public final class nd0 {
    private nd0() {
    }

    /** MutableList.removeAll(predicate): drops each element for which predicate gives true. */
    public static boolean K0(List list, pj1 predicate) {
        return kotlin.collections.CollectionsKt.removeAll(list, predicate);
    }
}
