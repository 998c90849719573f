package unnamed;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Lays the window out behind the system bars and styles the bars (androidx.activity's edge-to-edge
 * set-up for API 23 to 27). The subclasses are the variants
 * for later API levels.
 */
public class EdgeToEdgeStrategy {

    public void setUp(SizeCallback statusBarStyle, SizeCallback navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(scrim(statusBarStyle, statusBarIsDark));
        // Before API 26 the navigation bar icons stay light, so that bar always gets the dark scrim.
        window.setNavigationBarColor(Build.VERSION.SDK_INT >= 26 ? scrim(navigationBarStyle, navigationBarIsDark)
                : navigationBarStyle.height);
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, view);
        controller.setAppearanceLightStatusBars(!statusBarIsDark);
        controller.setAppearanceLightNavigationBars(!navigationBarIsDark);
    }

    /**
     * Sets how the window uses a display cutout; before API 28 there is nothing to set.
     */
    public void apply(Window window) {
    }

    /**
     * width is the scrim for light mode, height the one for dark mode.
     */
    public static int scrim(SizeCallback style, boolean isDark) {
        return isDark ? style.height : style.width;
    }

    /**
     * The styles here always follow the system's dark mode, so the system's own contrast scrim is
     * used and the bar colour itself stays transparent.
     */
    public static int scrimWithEnforcedContrast(SizeCallback style, boolean isDark) {
        return Color.TRANSPARENT;
    }
}
