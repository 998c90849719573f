package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;

/** The home screen's banner (BrowsePartsKt.BannerContent). */
public final class PlayerOverlayCheck {
    private PlayerOverlayCheck() {
    }

    public static void run(ForecastRepository banner, String label, String subtitle, Callback1 onClick, Callback1 onChoose,
            Callback1 onPlay, boolean focusBanner, ValueSupplier3 onFocused, FocusRequester requester, ValueSupplier3 onDismiss,
            Composer composer, int changed) {
        BrowsePartsKt.BannerContent(banner, label, subtitle, onClick, onChoose, onPlay, focusBanner, onFocused, requester,
                onDismiss, composer, changed);
    }
}
