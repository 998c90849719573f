package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;

/** The home screen's banner (BrowsePartsKt.BannerContent), on the Live TV tab the TV guide. */
public final class PlayerOverlayCheck {
    private PlayerOverlayCheck() {
    }

    public static void run(ForecastRepository banner, String label, String subtitle, Callback1 onClick, Callback1 onChoose,
            Callback1 onPlay, boolean focusBanner, ValueSupplier3 onFocused, FocusRequester requester, ValueSupplier3 onDismiss,
            Composer composer, int changed) {
        if (banner instanceof Navigator) {
            // On the Live TV tab the banner is the live catalogue's navigator: the TV guide shows
            // (GuideContent.GuideScreen, all groups). A channel chosen there plays through onPlay,
            // which takes its Interval; BACK dismisses the guide.
            Callback1 watch = channel -> onPlay.invoke(channel instanceof ChannelInfo ? Interval.of((ChannelInfo) channel) : channel);
            GuideContent.GuideScreen(((Navigator) banner).container.services, null, onChoose, watch, () -> kotlin.Unit.INSTANCE,
                    () -> onDismiss.get(), null, watch, null, event -> kotlin.Unit.INSTANCE, ComposeScope.of(composer), 0);
            return;
        }
        BrowsePartsKt.BannerContent(banner, label, subtitle, onClick, onChoose, onPlay, focusBanner, onFocused, requester,
                onDismiss, composer, changed);
    }
}
