package unnamed;

import androidx.compose.runtime.Composer;
import java.util.Objects;
import kotlin.jvm.functions.Function2;

/**
 * The runtime's Updater (androidx.compose.runtime.Updater) for Java callers, whose value-class
 * methods carry mangled names: applies a setter to the node being composed.
 */
public final class NodeUpdater {
    /** The node setter an instance stands for (the guide's NodeKeys hold them). */
    public final Function2 setter;

    public NodeUpdater(Function2 setter) {
        this.setter = setter;
    }

    /**
     * Updater.set: hands value to setter when the node is new or the value differs from the one
     * remembered for this setter.
     */
    public static void set(Function2 setter, Composer composer, Object value) {
        value = LocalsMap.unwrap(value);
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /**
     * The step compiled after the composite key hash is set. Compose UI 1.7.6 applies nothing
     * there: set has already handed the hash to the node.
     */
    public static void updateKeyHash(Composer composer) {
    }

    /** updateKeyHash under the settings cards' name. */
    public static void syncKeyHash(Composer composer) {
        updateKeyHash(composer);
    }

    /**
     * The compiled form of Updater.set for the composite key hash: hands hash to setter when the
     * node is new or the hash differs from the one remembered; updater is the same composer.
     */
    public static void setKeyHash(int hash, Composer composer, Function2 setter, Composer updater) {
        set(setter, composer, hash);
    }

    /** set under the name the detail screens call it by. */
    public static void update(Function2 setter, Composer composer, Object value) {
        set(setter, composer, value);
    }

    /** updateKeyHash under the channel banner's name. */
    public static void endProviders(Composer composer) {
        updateKeyHash(composer);
    }

    /** updateKeyHash under AppUtils' name: nothing left to apply after the hash was set. */
    public static void finishKeyHash(Composer composer) {
        updateKeyHash(composer);
    }
}
