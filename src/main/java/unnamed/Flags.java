package unnamed;

/**
 * Checks of the counts and flags given to the helpers.
 */
public final class Flags {
    private Flags() {
    }

    /** Compose's Key for an Android key code (Key(nativeKeyCode)), as its long value. */
    public static long keyOf(int nativeKeyCode) {
        return androidx.compose.ui.input.key.Key_androidKt.Key(nativeKeyCode);
    }

    /** A value of zero or less throws IllegalArgumentException. */
    public static void verify(int value) {
        if (value <= 0) {
            throw new IllegalArgumentException("Expected a positive value, got " + value);
        }
    }

    /** The last value a progression from start to end with the given step reaches (Kotlin's getProgressionLastElement). */
    public static int lastElement(int start, int end, int step) {
        return kotlin.internal.ProgressionUtilKt.getProgressionLastElement(start, end, step);
    }

    /** The creation extras viewModel() uses for owner: its default ones, else none. */
    public static androidx.lifecycle.viewmodel.CreationExtras creationExtrasOf(androidx.lifecycle.ViewModelStoreOwner owner) {
        return owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory
                ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
    }
}
