package unnamed;

/** One button of a fault panel: what it does, its text, and whether it takes the focus first. */
public final class ErrorAction {
    public final NavigationAction action;
    public final String label;
    public final boolean focused;

    public ErrorAction(NavigationAction action, String label, boolean focused) {
        this.action = action;
        this.label = label;
        this.focused = focused;
    }
}
