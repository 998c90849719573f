/*
 * Static wrappers around two Android platform calls: reading a display cutout's waterfall insets,
 * and setting whether a window's decor fits system windows.
 */
package unnamed;

import android.graphics.Insets;
import android.view.DisplayCutout;
import android.view.Window;

public abstract class WindowInsetsHelper {

    public static Insets getWaterfallInsets(DisplayCutout displayCutout) {
        return displayCutout.getWaterfallInsets();
    }

    public static void setDecorFits(Window window, boolean decorFitsSystemWindows) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows);
    }

}
