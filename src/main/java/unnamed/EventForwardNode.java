package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusEventModifierNode;
import androidx.compose.ui.focus.FocusState;

/**
 * Passes every focus event unchanged to handler and does no handling of its own.
 */
public final class EventForwardNode extends Modifier.Node implements FocusEventModifierNode {
    public final pj1 handler;

    public EventForwardNode(pj1 handler) {
        this.handler = handler;
    }

    @Override
    public final void onFocusEvent(FocusState keyEvent) {
        handler.a(keyEvent);
    }
}
