package unnamed;

/**
 * loaded starts false. Each state has its own listener set.
 */
public final class ToggleState {
    public final ListenerSet listeners;
    public boolean loaded = false;
    public final ToggleHost host;

    public ToggleState(final ToggleHost host) {
        this.host = host;
        this.listeners = new ListenerSet();
    }
}
