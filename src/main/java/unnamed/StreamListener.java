/*
 * Base listener for HTTP/2 streams. onReset ignores a reset after rejecting a null reason, and
 * refuseStream answers with REFUSED_STREAM.
 */
package unnamed;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Stream;

public abstract class StreamListener {

    public static final DefaultListener DEFAULT_LISTENER = new DefaultListener();

    public void onReset(Http2Stream stream, ErrorCode reason) {
        reason.getClass();
    }

    public void refuseStream(StreamWriter streamWriter) {
        streamWriter.reset(ErrorCode.REFUSED_STREAM, null);
    }
}
