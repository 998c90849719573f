/*
 * Reruns GuideContent.DetailCard with the channel, view model, guide state and services captured
 * at construction. Compose calls it as a two-argument restart function with the composer.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of GuideContent.DetailCard (kind 0 its end, kind 1 its early return without a player). */
public final class DetailCardRestart implements Function2 {
    private final ChannelInfo channel;
    private final GuideViewModel viewModel;
    private final GuideState state;
    private final AppServices services;
    private final int changed;
    private final byte kind;

    public DetailCardRestart(ChannelInfo channel, GuideViewModel viewModel, GuideState state, AppServices services, int changed, byte kind) {
        this.channel = channel;
        this.viewModel = viewModel;
        this.state = state;
        this.services = services;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Sets the lowest bit of the captured changed bits before the runtime adjusts them, so the
        // rerun gets the caller's flags with that bit marked.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // Wraps the raw composer in the ComposeScope that DetailCard takes. The second argument is
        // never read.
        ComposeScope scope = ComposeScope.of(composer);
        GuideContent.DetailCard(channel, viewModel, state, services, scope, flags);
        return Unit.INSTANCE;
    }
}
