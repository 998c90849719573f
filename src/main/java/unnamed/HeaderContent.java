/*
 * Wraps GuideParts.guideHeader as a composable lambda over one view model and one state snapshot
 * held from construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The channel bar's header (kind 2) as the screen's composable lambda: GuideParts.guideHeader. */
public final class HeaderContent implements Function2 {
    private final GuideViewModel viewModel;
    private final GuideState state;
    public final byte kind;

    public HeaderContent(GuideViewModel viewModel, GuideState state, byte kind) {
        this.viewModel = viewModel;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Composes on every call with a change mask of 0, with no skip check here.
        GuideParts.guideHeader(viewModel, state, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
