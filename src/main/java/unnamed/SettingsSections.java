package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** The settings screen's playlists section and update notice (SettingsPanes). */
public final class SettingsSections {
    private SettingsSections() {
    }

    /** preferences is the store the section's choices are kept in. */
    public static void playlistSection(Playlist playlists, ValueSupplier3 clock, SettingsScreenState state, Navigator2 navigator,
            SuspendFunction onOpen, ValueSupplier3 onBack, PreferencesRepository preferences, SuspendFunction onSelect, Function2 onInfo,
            Composer composer, int changed) {
        SettingsPanes.PlaylistsPane(playlists, clock, state, navigator, onOpen, onBack, onSelect, onInfo, composer, 0);
    }

    public static void updateNotice(UpdateInfo update, UpdateService service, Composer composer, int changed) {
        SettingsPanes.UpdatePane(update, service, composer, 0);
    }
}
