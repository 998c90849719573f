package unnamed;

import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.focus.FocusPropertiesModifierNode;

/**
 * The node of a focus group (InitialStateFactory): it holds a focus target that groups the focus
 * of its children but can never take focus itself.
 */
public final class FocusDelegateNode extends DelegateHost implements FocusPropertiesModifierNode {
    @Override
    public final void applyFocusProperties(FocusProperties focusProperties) {
        focusProperties.setCanFocus(false);
    }
}
