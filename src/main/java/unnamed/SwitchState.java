package unnamed;

/**
 * A two-state switch that may also show neither state: checked holds the state, indeterminate
 * says that it is not shown.
 */
public final class SwitchState {
    public boolean checked;
    public boolean indeterminate;

    public SwitchState(boolean checked, boolean indeterminate) {
        this.checked = checked;
        this.indeterminate = indeterminate;
    }
}
