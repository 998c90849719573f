package unnamed;

/**
 * A focusable node that holds toggles; FunctionAdapter2 kind 0 switches them (the home screen's
 * group rail reports whether it holds the focus as toggle BrowsePartsKt.RAIL_KEY) and kind 1 hands
 * it focus transitions, which it ignores while not attached.
 */
public class ToggleHost extends FocusableNode {
    public final ToggleStates toggles = new ToggleStates();
}
