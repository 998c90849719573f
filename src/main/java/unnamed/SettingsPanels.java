package unnamed;

import androidx.compose.runtime.Composer;

/** The settings screen's appearance section (SettingsPanes.AppearancePane). */
public final class SettingsPanels {
    private SettingsPanels() {
    }

    public static void brushPanel(MotionSettings display, SuspendFunction onChange, Composer composer, int changed) {
        SettingsPanes.AppearancePane(display, onChange, composer, 0);
    }
}
