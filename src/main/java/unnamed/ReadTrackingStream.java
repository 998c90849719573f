/*
 * Okio source wrapper that passes each read to its delegate; when a read throws, it stores the
 * exception in lastException and rethrows it unchanged.
 */
package unnamed;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

/**
 * Remembers the exception thrown by the last failing read.
 */
public final class ReadTrackingStream extends ForwardingSource {
    public Exception lastException;

    @Override
    public final long read(final Buffer buffer, final long byteCount) throws java.io.IOException {
        try {
            return super.read(buffer, byteCount);
        } catch (Exception e) {
            // A later successful read does not reset this field, so it keeps the most recent
            // failure.
            lastException = e;
            throw e;
        }
    }

    public ReadTrackingStream(Source delegate) {
        super(delegate);
    }
}
