package unnamed;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The settings screen's licence section, info rows, status line and grid (SettingsPanes). */
public final class SettingsListContent {
    private SettingsListContent() {
    }

    public static void licenceScreen(MediaRepository primary, MediaRepository account, String deviceId, String buildLabel, Long cachedAt,
            String accountUrl, String supportCode, ValueSupplier3 clock, SuspendFunction loader, ValueSupplier3 onRefresh,
            Composer composer, int changed) {
        SettingsPanes.LicencePane(primary, account, deviceId, buildLabel, cachedAt, accountUrl, supportCode, clock, loader, onRefresh,
                composer, 0);
    }

    /** A label and value on one line; defaults: bit 2 tint (none), bit 3 highlight (off). */
    public static void infoRow(String label, String value, long tint, boolean highlight, Composer composer, int changed, int defaults) {
        SettingsPanes.SettingsInfoRow(label, value, (defaults & 4) != 0 ? 0L : tint, (defaults & 8) == 0 && highlight, composer, 0);
    }

    /** A status line; default bit 1: no modifier. */
    public static void statusText(String text, Modifier modifier, Composer composer, int changed, int defaults) {
        SettingsPanes.SettingsStatus(text, (defaults & 2) != 0 ? null : modifier, composer, 0);
    }

    /**
     * A lazy vertical grid (LazyVerticalGrid) of columns, vertical and horizontal arrangements;
     * content fills it (given the LazyGridScope). A null modifier, state, padding or fling
     * behaviour takes the grid's default.
     */
    public static void grid(GridCells columns, Modifier modifier, LazyGridState state, PaddingValues contentPadding,
            Arrangement.Vertical vertical, Arrangement.Horizontal horizontal, FlingBehavior flingBehavior, boolean reverseLayout,
            Object overscroll, SuspendFunction content, Composer composer, int changed, int changed1, int defaults) {
        int mask = (modifier == null ? 2 : 0) | (state == null ? 4 : 0) | (contentPadding == null ? 8 : 0) | (flingBehavior == null ? 128 : 0) | 256;
        LazyGridDslKt.LazyVerticalGrid(columns, modifier, state, contentPadding, reverseLayout, vertical, horizontal, flingBehavior, true,
                content, composer, 0, mask);
    }
}
