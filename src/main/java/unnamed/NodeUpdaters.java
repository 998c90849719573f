package unnamed;

import androidx.compose.runtime.Composer;

/** Updater.set under the settings screen's name: hands on to NodeUpdater.set. */
public final class NodeUpdaters {
    private NodeUpdaters() {
    }

    public static void set(NodeSetter setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }
}
