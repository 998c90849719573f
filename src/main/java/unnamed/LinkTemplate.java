package unnamed;

/**
 * A catch-up link for a past programme: the channel's catch-up source (a full URL or a query
 * part, with placeholders such as {utc}, {lutc}, {duration} or ${start}) and the programme's
 * start and length in seconds.
 */
public final class LinkTemplate {
    public final String source;
    public final long startSeconds;
    public final long durationSeconds;

    public LinkTemplate(String source, long startSeconds, long durationSeconds) {
        this.source = source;
        this.startSeconds = startSeconds;
        this.durationSeconds = durationSeconds;
    }
}
