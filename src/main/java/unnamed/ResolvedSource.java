package unnamed;

/** A stream address already resolved for a request (a redirect target it carries). */
public final class ResolvedSource {
    private final String url;

    public ResolvedSource(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
