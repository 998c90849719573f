package unnamed;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * OkHttp's RequestBody as the decompiled bodies write it: getContentType/getContentLength, and
 * writeTo on the sink's state (BufferedSink, Okio's RealBufferedSink as its writers read it).
 */
public abstract class AbstractBody extends RequestBody {
    public abstract MediaType getContentType();

    public abstract long getContentLength();

    public abstract void writeTo(BufferedSink sink);

    @Override
    public final MediaType contentType() {
        return getContentType();
    }

    @Override
    public final long contentLength() {
        return getContentLength();
    }

    @Override
    public final void writeTo(okio.BufferedSink sink) throws IOException {
        writeTo(new BufferedSink(sink));
    }
}
