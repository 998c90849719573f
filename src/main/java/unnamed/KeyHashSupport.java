package unnamed;

import androidx.compose.runtime.Composer;

/** The compiled Updater.set of the composite key hash under the settings screen's name (NodeUpdater.setKeyHash). */
public final class KeyHashSupport {
    private KeyHashSupport() {
    }

    public static void setKeyHash(int hash, Composer composer, NodeSetter setter, Composer updater) {
        NodeUpdater.setKeyHash(hash, composer, setter, updater);
    }
}
