/*
 * AnimatedVisibility content that reads listState on each composition and draws the channel list
 * from its current value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The channel list panel as AnimatedVisibility content (kind 0): PlayerOverlayUi.channelList. */
public final class sf5 implements Function3 {
    public final State listState;
    public final byte kind;

    public sf5(State listState, byte kind) {
        this.listState = listState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object flags) {
        // Scope and incoming flags go unused; flags 0 lets channelList compare its argument
        // itself.
        PlayerOverlayUi.channelList((w90) listState.getValue(), (Composer) composerArg, 0);
        return Unit.INSTANCE;
    }
}
