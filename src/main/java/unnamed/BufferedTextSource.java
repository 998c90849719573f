package unnamed;

import okhttp3.MediaType;

/**
 * A TextSource over bytes already held in a Buffer, with a known length and media type.
 */
public final class BufferedTextSource extends TextSource {
    public final MediaType contentType;
    public final long contentLength;
    public final Buffer buffer;

    public BufferedTextSource(MediaType contentType, long contentLength, Buffer buffer) {
        this.contentType = contentType;
        this.contentLength = contentLength;
        this.buffer = buffer;
    }

    @Override
    public BufferedSource openSource() {
        return new BufferedSource(buffer.buffer);
    }

    @Override
    public long contentLength() {
        return contentLength;
    }

    @Override
    public MediaType contentType() {
        return contentType;
    }
}
