package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

/** Updater.set and the list copy under the detail screen's names; hands on to NodeUpdater. */
public final class BuilderParameters {
    private BuilderParameters() {
    }

    /** Updater.set. */
    public static void F(Function2 setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    /** The step after the key hash is set. */
    public static void y(Composer composer) {
        NodeUpdater.updateKeyHash(composer);
    }

    /** A read-only copy of list (toList). */
    public static List K(Iterable list) {
        return CollectionsKt.toList(list);
    }
}
