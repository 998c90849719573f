package unnamed;

/** What a link session was opened with: its source, its target and the connection settings. */
public final class SessionParams {
    public final Object source;
    public final Object target;
    public final Object settings;

    public SessionParams(Object source, Object target, Object settings) {
        this.source = source;
        this.target = target;
        this.settings = settings;
    }
}
