package unnamed;

/**
 * Turns a client identity (MediaSource) into the User-Agent string a stream request sends, from
 * the agents ThemeTokens.buildUserAgent made for this device.
 */
public final class TitleResolver {
    public final UserAgentHeaders headers;

    public TitleResolver(UserAgentHeaders headers) {
        this.headers = headers;
    }

    public String resolve(MediaSource source) {
        return headers.agentFor(source);
    }
}
