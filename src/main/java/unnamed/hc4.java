package unnamed;

import androidx.compose.ui.window.SecureFlagPolicy;

/** Compose's SecureFlagPolicy values under the compiled name. */
public final class hc4 {
    private hc4() {
    }

    public static final SecureFlagPolicy Inherit = SecureFlagPolicy.Inherit;
}
