/*
 * Restart callback for DetailComponents.renderPlayButton: it keeps the composable's arguments and
 * changed mask, and each invoke calls the composable again with the composer it is handed.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/** Reruns DetailComponents.renderPlayButton with its arguments and the caller's changed bits. */
public final class PlayButtonLambda implements Callback2 {
    public final PlayAction action;
    public final Function0 onClick;
    public final Modifier modifier;
    public final InteractionTracker interactions;
    public final int changed;

    public PlayButtonLambda(PlayAction action, Function0 onClick, Modifier modifier, InteractionTracker interactions, int changed) {
        this.action = action;
        this.onClick = onClick;
        this.modifier = modifier;
        this.interactions = interactions;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedBits) {
        // The lowest bit of the changed mask forces the restarted call to recompose instead of
        // skipping, and updateChangedFlags adjusts the per-parameter bits for a restart.
        DetailComponents.renderPlayButton(action, onClick, modifier, interactions, xk1.of(composer),
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
