package unnamed;

import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** The player UI's node setters and infinite animations: each hands on to the runtime. */
public final class ComposeOps {
    private ComposeOps() {
    }

    /** Updater.set: the setter gets the real value (an Inset's chain, a LocalsMap's map). */
    public static void set(Function2 setter, Composer composer, Object value) {
        if (value instanceof Inset) {
            value = ((Inset) value).modifier;
        }
        NodeUpdater.set(setter, composer, value);
    }

    /** The step compiled after the composite key hash is set (nothing to apply in Compose UI 1.7.6). */
    public static void applyKeyHash(Composer composer) {
        NodeUpdater.updateKeyHash(composer);
    }

    /** rememberInfiniteTransition(label). */
    public static PulseTransition rememberTransition(String label, Composer composer) {
        return new PulseTransition(InfiniteTransitionKt.rememberInfiniteTransition(label, composer, 0, 0));
    }

    /** transition.animateFloat(initial, target, spec, label): the value is read from state. */
    public static AnimatedFloat animateFloat(PulseTransition transition, float initial, float target, InfiniteRepeatableSpec spec, String label, Composer composer) {
        return new AnimatedFloat(InfiniteTransitionKt.animateFloat(transition.transition, initial, target, spec, label, composer, 0, 0));
    }
}
