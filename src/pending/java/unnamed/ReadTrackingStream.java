package unnamed;

/**
 * Remembers the exception thrown by the last failing read.
 */
public final class ReadTrackingStream extends DelegatingSource {
    public Exception lastException;

    @Override
    public final long read(final Buffer2 buffer, final long byteCount) {
        try {
            return super.read(buffer, byteCount);
        } catch (Exception e) {
            // Record the exception and rethrow it unchanged, so callers still see the failure. A
            // later successful read does not clear it.
            lastException = e;
            throw e;
        }
    }

    public ReadTrackingStream(DataSource delegate) {
        super(delegate);
    }
}
