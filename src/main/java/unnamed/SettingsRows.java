package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

/** The settings screen's hint text, option rows, source and recordings sections (SettingsPanes). */
public final class SettingsRows {
    private SettingsRows() {
    }

    /** Explanatory text; default bit 1: no modifier. */
    public static void hintText(String text, Modifier modifier, Composer composer, int changed, int defaults) {
        SettingsPanes.SettingsHint(text, (defaults & 2) != 0 ? null : modifier, composer, 0);
    }

    /**
     * One choice of a list; defaults: bit 1 dense (off), bit 3 tint (none), bit 4 modifier (none).
     * Its restart lambda is the ItemAction.
     */
    @SuppressWarnings("unchecked")
    public static void radioRow(boolean selected, boolean dense, String label, long tint, Modifier modifier, Object content,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1375926417);
        SettingsPanes.SettingsRadioRow(selected, (defaults & 2) == 0 && dense, label, (defaults & 8) != 0 ? 0L : tint,
                (defaults & 16) != 0 ? null : modifier, content, composer, 0);
        ScopeUpdateScope restart = composer.endRestartGroup();
        if (restart != null) {
            restart.updateScope((kotlin.jvm.functions.Function2) new ItemAction(selected, dense, label, tint, modifier, (ComposableLambda) content, changed, defaults));
        }
    }

    /** The saved source's section, in a restart group of its own that DelegatingStepInvoker restarts. */
    public static void savedPlayerSection(PlayerState state, int playlistCount, ValueSupplier3 clock, SuspendFunction onReload,
            SuspendFunction onCheck, ComposeLambda extra, Composer composer, int changed) {
        ComposeScope scope = ComposeScope.of(composer);
        scope.startRestartGroup(-1922409641);
        SettingsPanes.SourcePane(state, playlistCount, clock, onReload, onCheck, extra, scope, 0);
        ScopeUpdate update = scope.endRestartGroup();
        if (update != null) {
            update.block = new DelegatingStepInvoker(state, playlistCount, clock, onReload, onCheck, extra, changed);
        }
    }

    public static void recordingsSection(PreferencesRepository preferences, SuspendFunction onEdit, FocusRequester focus,
            Composer composer, int changed) {
        SettingsPanes.RecordingsPane(preferences, onEdit, focus, composer, 0);
    }
}
