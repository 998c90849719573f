package unnamed;

/** The server, username and password typed on the Xtream tab, trimmed. */
public final class XtreamCredentials {
    public final String server;
    public final String username;
    public final String password;

    public XtreamCredentials(String server, String username, String password) {
        this.server = server;
        this.username = username;
        this.password = password;
    }
}
