package unnamed;

import android.view.Window;
import android.view.WindowManager;

/**
 * From API 28 the content also extends into display cutouts on the short edges.
 */
public class EdgeToEdgeStrategyApi28 extends EdgeToEdgeStrategy {

    @Override
    public void apply(Window window) {
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        window.setAttributes(attributes);
    }
}
