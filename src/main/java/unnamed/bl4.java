package unnamed;

import androidx.compose.ui.Modifier;

/** Size modifiers under the compiled name: g is size(width, height), c fillMaxSize. */
public final class bl4 {
    public static final Modifier c = SizeModifiers.fillMaxSize(Modifier.Companion);

    private bl4() {
    }

    public static Modifier g(Modifier modifier, float width, float height) {
        return SizeModifiers.size(modifier, width, height);
    }
}
