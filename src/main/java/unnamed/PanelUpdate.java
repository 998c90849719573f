package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of PlayerUiKt.settingsPanel. */
public final class PanelUpdate implements Function2 {
    public final PanelKind panel;
    public final PlayerOverlayState state;
    public final TrackState tracks;
    public final PlayerController controller;
    public final FocusHandle focusHandle;
    public final Callback onDismiss;
    public final Inset modifier;
    public final int changed;

    public PanelUpdate(PanelKind panel, PlayerOverlayState state, TrackState tracks, PlayerController controller, FocusHandle focusHandle, Callback onDismiss, Inset modifier, int changed) {
        this.panel = panel;
        this.state = state;
        this.tracks = tracks;
        this.controller = controller;
        this.focusHandle = focusHandle;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        PlayerUiKt.settingsPanel(panel, state, tracks, controller, focusHandle, onDismiss, modifier, ComposeScope.of(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
