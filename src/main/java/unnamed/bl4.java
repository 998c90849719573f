package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

/** Size modifiers under the compiled name: g is size(width, height), c fillMaxSize, b fillMaxHeight. */
public final class bl4 {
    public static final Modifier c = SizeModifiers.fillMaxSize(Modifier.Companion);
    public static final Modifier b = SizeKt.fillMaxHeight(Modifier.Companion, 1.0F);

    private bl4() {
    }

    public static Modifier g(Modifier modifier, float width, float height) {
        return SizeModifiers.size(modifier, width, height);
    }
}
