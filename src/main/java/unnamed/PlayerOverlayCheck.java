package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;

/** The home screen's banner (BrowsePartsKt.BannerContent), on the Live TV tab the TV guide. */
public final class PlayerOverlayCheck {
    private PlayerOverlayCheck() {
    }

    public static void run(ForecastRepository banner, String label, String subtitle, Callback1 onClick, Callback1 onChoose,
            Callback1 onPlay, boolean focusBanner, ValueSupplier3 onFocused, FocusRequester requester, ValueSupplier3 onDismiss,
            Composer composer, int changed) {
        if (banner instanceof Navigator) {
            // On the Live TV tab the banner is the live catalogue's navigator: the TV guide shows
            // (GuideRoot: GuideContent.GuideScreen over the main screen's model). A channel chosen
            // there plays through onPlay, which takes its Interval. BACK (and "← Browse") dismisses
            // the banner and goes back to the Home section, as BACK does on the other sections
            // (BackToHome), whose handler the guide's own one comes before.
            Callback1 watch = channel -> onPlay.invoke(channel instanceof ChannelInfo ? Interval.of((ChannelInfo) channel) : channel);
            BrowseViewModel browse = onChoose instanceof ActionHandler ? ((ActionHandler) onChoose).BrowseViewModel : null;
            Callback0 back = () -> {
                onDismiss.get();
                if (browse != null) {
                    browse.openSection(ContentCategory.HOME);
                }
                return Unit.INSTANCE;
            };
            GuideRootsKt.GuideRoot(((Navigator) banner).container.services, onChoose, watch, back, composer, 0);
            return;
        }
        BrowsePartsKt.BannerContent(banner, label, subtitle, onClick, onChoose, onPlay, focusBanner, onFocused, requester,
                onDismiss, composer, changed);
    }
}
