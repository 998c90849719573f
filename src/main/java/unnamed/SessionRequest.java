package unnamed;

/**
 * A fresh request for a link session: the session's source, target and settings, the attempt
 * number, the request it follows (null for none), the session's tag and whether it is forced.
 */
public final class SessionRequest {
    public final Object source;
    public final Object target;
    public final Object settings;
    public final int attempt;
    public final Object previous;
    public final Object tag;
    public final boolean forced;

    public SessionRequest(Object source, Object target, Object settings, int attempt, Object previous, Object tag,
            boolean forced) {
        this.source = source;
        this.target = target;
        this.settings = settings;
        this.attempt = attempt;
        this.previous = previous;
        this.tag = tag;
        this.forced = forced;
    }
}
