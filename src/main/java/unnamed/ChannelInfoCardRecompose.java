/*
 * Saves the banner data, its quick chips, the choosing and opening flags, the selected index and
 * the changed mask, so that Compose can call invoke with a composer and draw ChannelInfoCard again
 * the same way; the second argument is ignored.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of AppUtils.ChannelInfoCard: the banner again with the same arguments. */
public final class ChannelInfoCardRecompose implements Function2 {
    private final ChannelCardData card;
    private final ArrayList quickChips;
    private final boolean choosing;
    private final int selectedIndex;
    private final boolean opening;
    private final int changed;

    public ChannelInfoCardRecompose(ChannelCardData card, ArrayList quickChips, boolean choosing, int selectedIndex, boolean opening, int changed) {
        this.card = card;
        this.quickChips = quickChips;
        this.choosing = choosing;
        this.selectedIndex = selectedIndex;
        this.opening = opening;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The force bit (1) makes the replay recompose rather than skip.
        AppUtils.ChannelInfoCard(card, quickChips, choosing, selectedIndex, opening, ComposeScope.of(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
