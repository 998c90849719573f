/*
 * A focus-properties modifier node that passes each FocusProperties Compose asks it to fill on to
 * handler.delegate; handler must be set before Compose makes the first call.
 */
package unnamed;

import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.focus.FocusPropertiesModifierNode;

public final class HandlerAdapter extends BaseModifier implements FocusPropertiesModifierNode {
    public HandlerHolder handler;

    @Override // androidx.compose.ui.focus.FocusPropertiesModifierNode
    public final void applyFocusProperties(FocusProperties event) {
        this.handler.delegate.dispatch(event);
    }
}
