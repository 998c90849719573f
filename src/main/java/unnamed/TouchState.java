package unnamed;

/**
 * Whether the touch gesture under way goes to the wrapped view: set from the handler's answer to
 * the ACTION_DOWN event, Unknown until then.
 */
public final class TouchState {
    public DispatchState dispatchState = DispatchState.Unknown;
}
