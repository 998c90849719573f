package unnamed;

import okhttp3.Response;

/** A FetchOutcome holding the response of a fetch that returned. */
public final class SuccessOutcome implements FetchOutcome {
    public final Response handle;

    public SuccessOutcome(Response handle) {
        this.handle = handle;
    }

    public final Response getHandle() {
        return this.handle;
    }
}
