package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * One open of PlaybackController2: the address asked for and the one opened (after a catch-up
 * template or a carried redirect target), the client identities to try in order, and what the
 * first attempt answered. openSession makes a new one each time.
 */
public final class PlaybackSession {
    public final LinkResolver resolver;
    public final ConfigStore collector;
    public final LinkTemplate template;
    public final String requestedName;
    public final String clientHint;
    public final boolean allowRedirects;
    public final boolean resolveTitles;
    public final ResolvedSource resolvedSource;
    public final LinkedHashSet linkNames = new LinkedHashSet();
    public String url;
    public String effectiveUrl;
    public String seekParam;
    public Integer httpStatus;
    public Integer firstHttpError;
    public boolean playbackStarted;
    public boolean redirectResolved;
    public List candidates = j41.j;
    // A rescue in progress: the code it reports once playback gets ready, the source kind and
    // detail its key is built from, and the identity or format that it tried. PlayerEventHandler
    // reads these when the player reaches READY and resets them for the next request.
    public MetadataCache cache = MetadataCache.DEFAULT;
    public Integer rescueCode;
    public SourceType sourceType;
    public boolean live;
    public MediaSource mediaSource;
    public MediaFileInfo mediaInfo;
    public PlaylistItem item;
    public String currentKey;
    public String previousKey;
    public String previousUrl;
    public String pendingTitle;
    public boolean ready;
    public final ArrayList queue = new ArrayList();

    public PlaybackSession(LinkResolver resolver, ConfigStore collector, LinkTemplate template, String requestedName,
            String clientHint, boolean allowRedirects, boolean resolveTitles) {
        this.resolver = resolver;
        this.collector = collector;
        this.template = template;
        this.requestedName = requestedName;
        this.clientHint = clientHint;
        this.allowRedirects = allowRedirects;
        this.resolveTitles = resolveTitles;
        // A redirect target the request carries is only followed when redirects are allowed.
        this.resolvedSource = allowRedirects && clientHint != null && clientHint.length() != 0
                ? new ResolvedSource(clientHint) : null;
    }

    /**
     * The address to open and the identity to open it as: the given one, else the first
     * candidate, else none.
     */
    public ResolvedLink toResolvedLink(MediaSource source) {
        String link = effectiveUrl != null ? effectiveUrl : url;
        MediaSource key = source;
        if (key == null && candidates != null && !candidates.isEmpty()) {
            key = (MediaSource) candidates.get(0);
        }
        return new ResolvedLink(link == null ? "" : link, key);
    }
}
