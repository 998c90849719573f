package unnamed;

import androidx.lifecycle.ViewModel;

/** A screen model whose rows are toggles; FunctionAdapter2 kind 8 switches them. */
public class ToggleScreenModel extends ViewModel {
    public final ToggleStates toggles = new ToggleStates();
}
