/*
 * Immutable FetchOutcome that pairs a FetchException with a FetchStatus, exposed through plain
 * getters.
 */
package unnamed;

public final class TaggedPayload implements FetchOutcome {
    public final FetchException payload;
    public final FetchStatus metadata;

    public final FetchException getPayload() {
        return this.payload;
    }

    public final FetchStatus getMetadata() {
        return this.metadata;
    }

    public TaggedPayload(FetchException exc, FetchStatus status) {
        this.payload = exc;
        this.metadata = status;
    }
}
