package unnamed;

/** The address a session opens and the client identity it opens it as (null: none chosen). */
public final class ResolvedLink {
    public final String url;
    public final MediaSource titleKey;

    public ResolvedLink(String url, MediaSource titleKey) {
        this.url = url;
        this.titleKey = titleKey;
    }
}
