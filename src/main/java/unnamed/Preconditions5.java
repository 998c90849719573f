package unnamed;

import androidx.compose.runtime.ComposerKt;

/**
 * Compose runtime's own failures (ComposeRuntimeError, an IllegalStateException) under the names
 * the composition code calls; each method throws and never returns normally.
 */
public final class Preconditions5 {
    private Preconditions5() {
    }

    public static void raiseError(String message) {
        ComposerKt.composeImmediateRuntimeError(message);
    }

    public static void checkState(String message) {
        ComposerKt.composeImmediateRuntimeError(message);
    }
}
