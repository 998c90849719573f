/*
 * Drops a stream on an HTTP/2 connection. It discards count bytes from the source, sends a reset
 * with CANCEL for the stream id, then removes the id from the connection's push requests.
 */
package unnamed;

import kotlin.Unit;
import java.io.IOException;
import okhttp3.internal.http2.ErrorCode;
import okio.BufferedSource;

public final class StreamCancelTask implements ValueSupplier3 {
    public final Http2Connection connection;
    public final int count;
    public final int streamId;
    public final BufferedSource source;

    public StreamCancelTask(Http2Connection connection, int streamId, BufferedSource source, int count, boolean last) {
        this.connection = connection;
        this.streamId = streamId;
        this.source = source;
        this.count = count;
    }

    @Override
    public final Object get() {
        Http2Connection connection = this.connection;
        int streamId = this.streamId;
        BufferedSource source = this.source;
        int count = this.count;
        // An IOException from any step ends the task quietly and skips the remaining steps; Unit
        // is still returned.
        try {
            if (false) {
                throw (IOException) null;
            }
            source.skip(count);
            connection.writer.rstStream(streamId, ErrorCode.CANCEL);
            // The removal locks the connection itself, so it is serialized with other code that
            // synchronizes on it.
            synchronized (connection) {
                connection.pushRequests.remove(streamId);
            }
        } catch (IOException unused) {
        }
        return Unit.INSTANCE;
    }
}
