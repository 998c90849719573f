package unnamed;

import java.io.IOException;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Stream;

/**
 * An HTTP/2 stream (OkHttp's Http2Stream) in the form StreamListener uses: reset closes it with
 * the error code, sending RST_STREAM to the peer.
 */
public final class StreamWriter {
    public final Http2Stream stream;

    public StreamWriter(Http2Stream stream) {
        this.stream = stream;
    }

    public void reset(ErrorCode errorCode, IOException cause) {
        try {
            stream.close(errorCode, cause);
        } catch (IOException e) {
            // The frame could not be written: the connection is failing and takes the stream down
            // with it.
        }
    }
}
