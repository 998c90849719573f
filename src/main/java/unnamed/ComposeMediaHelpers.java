/*
 * Gives callers one static call for the device section, passing the device info, repository,
 * device id and play callback straight to DevicePane.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/** The settings screen's device section (SettingsPanes.DevicePane). */
public final class ComposeMediaHelpers {
    private ComposeMediaHelpers() {
    }

    public static void mediaSection(DeviceInfo info, MediaRepository repository, String deviceId, SuspendFunction onPlay,
            Composer composer, int changed) {
        SettingsPanes.DevicePane(info, repository, deviceId, onPlay, composer, 0);
    }
}
