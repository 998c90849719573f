package unnamed;

import android.view.Window;
import android.view.WindowManager;

/**
 * From API 30 the content extends into display cutouts on every edge.
 */
public class EdgeToEdgeStrategyApi30 extends EdgeToEdgeStrategyApi29 {

    @Override
    public void apply(Window window) {
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
        window.setAttributes(attributes);
    }
}
