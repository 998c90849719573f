package unnamed;

/**
 * A catalogue load that fell back on the list from an earlier load: why (the provider did not
 * answer, or stopped part-way), when the list shown was loaded (0 or less when unknown) and when
 * the provider will be asked again (null when no retry is planned). ErrorMessages.buildLoadMessage
 * words it.
 */
public final class LoadFallback {
    public enum Kind {
        NO_ANSWER,
        CUT_OFF
    }

    public final Kind kind;
    public final long loadedAt;
    public final Long nextRetryAt;

    public LoadFallback(Kind kind, long loadedAt, Long nextRetryAt) {
        this.kind = kind;
        this.loadedAt = loadedAt;
        this.nextRetryAt = nextRetryAt;
    }
}
