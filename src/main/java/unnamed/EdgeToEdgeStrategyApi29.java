/*
 * Lays the window out behind the system bars from API 29: both bar colours become transparent, the
 * system's contrast scrim is turned off for the status bar and kept for the navigation bar, and
 * each bar's icons follow its dark mode.
 */
package unnamed;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * From API 29 the system draws the contrast scrim: the status bar gets none, the navigation bar
 * keeps it.
 */
public class EdgeToEdgeStrategyApi29 extends EdgeToEdgeStrategyApi28 {

    @Override
    public void setUp(SizeCallback statusBarStyle, SizeCallback navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
        // scrimWithEnforcedContrast returns Color.TRANSPARENT whatever the mode, so the status bar
        // colour never changes with dark mode.
        window.setStatusBarColor(scrimWithEnforcedContrast(statusBarStyle, statusBarIsDark));
        window.setNavigationBarColor(scrimWithEnforcedContrast(navigationBarStyle, navigationBarIsDark));
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(true);
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, view);
        // Light appearance gives dark icons, so it is set only when the bar is not dark.
        controller.setAppearanceLightStatusBars(!statusBarIsDark);
        controller.setAppearanceLightNavigationBars(!navigationBarIsDark);
    }
}
