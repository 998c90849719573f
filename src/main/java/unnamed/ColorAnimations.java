package unnamed;

import androidx.compose.runtime.Composer;

/** animateColorAsState for the player UI: the state's value is a ColorValue (the packed colour). */
public final class ColorAnimations {
    private ColorAnimations() {
    }

    public static StateValue animate(long target, Tween spec, String label, Composer composer) {
        return PlayerUiKitKt.animatedColor(target, spec, label, composer, 0);
    }
}
