package unnamed;

import androidx.compose.ui.window.PopupProperties;
import androidx.compose.ui.window.SecureFlagPolicy;

/**
 * Compose's PopupProperties as the compiled code builds them: focusable, the secure-flag policy
 * and whether clipping to the window is on; back press and outside clicks dismiss, and system
 * gestures are excluded, as by default.
 */
public final class kp3 {
    public final PopupProperties properties;

    public kp3(boolean focusable, SecureFlagPolicy securePolicy, boolean clippingEnabled) {
        properties = new PopupProperties(focusable, true, true, securePolicy, true, clippingEnabled);
    }
}
