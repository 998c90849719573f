package unnamed;

/** The connection session the slow-link controller opened: what it was asked for and its tag. */
public final class LinkSession {
    public final SessionParams params;
    public final Object tag;

    public LinkSession(SessionParams params, Object tag) {
        this.params = params;
        this.tag = tag;
    }
}
