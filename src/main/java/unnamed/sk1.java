package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** The runtime's Updater under the compiled name: F is NodeUpdater.set, y its key-hash step. */
public final class sk1 {
    private sk1() {
    }

    public static void F(Function2 setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void y(Composer composer) {
        NodeUpdater.updateKeyHash(composer);
    }

    /** The brand header's names: provide is F, finishSetup y. */
    public static void provide(Function2 setter, Composer composer, Object value) {
        F(setter, composer, value);
    }

    public static void finishSetup(Composer composer) {
        y(composer);
    }
}
