package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Composer calls that the compiled screens make in a form the runtime's Composer (1.7.6) lacks.
 */
public final class ComposerCompat {
    private ComposerCompat() {
    }

    /**
     * The compiler's skip test: run the body when the parameters changed or the composer is not
     * skipping. Bit 0 of flags marks a restart by the scope's own lambda; 1.7.6 never pauses a
     * composition, so it does not change the outcome.
     */
    public static boolean shouldExecute(Composer composer, int flags, boolean parametersChanged) {
        return parametersChanged || !composer.getSkipping();
    }
}
