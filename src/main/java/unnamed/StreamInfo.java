package unnamed;

/** The stream address of a channel, and the user agent its provider wants (null for none). */
public final class StreamInfo {
    public final String url;
    public final String userAgent;

    public StreamInfo(String url, String userAgent) {
        this.url = url;
        this.userAgent = userAgent;
    }

    public String url() {
        return url;
    }

    public String userAgent() {
        return userAgent;
    }
}
