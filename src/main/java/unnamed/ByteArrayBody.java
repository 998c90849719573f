/*
 * Request body that writes a held byte array to a BufferedSink and reports the media type and
 * length it was given.
 */
package unnamed;

import okhttp3.MediaType;
import unnamed.BufferedSink;

public final class ByteArrayBody extends AbstractBody {
    public final byte[] bytes;
    public final MediaType contentType;
    public final int length;

    public ByteArrayBody(MediaType contentType, int i, byte[] bArr) {
        this.contentType = contentType;
        this.length = i;
        this.bytes = bArr;
    }

    @Override
    public final long getContentLength() {
        // The reported length is the constructor argument, not bytes.length.
        return this.length;
    }

    @Override
    public final MediaType getContentType() {
        return this.contentType;
    }

    @Override
    public final void writeTo(BufferedSink bufferedSink) {
        byte[] bArr = this.bytes;
        bArr.getClass();
        // A closed sink is not written to; the call goes to Logger3.fail with "closed" instead.
        if (!bufferedSink.closed) {
            bufferedSink.target.write(this.length, bArr);
            // Flushing right after the write pushes the bytes on rather than leaving them
            // buffered.
            bufferedSink.flush();
        } else {
            Logger3.fail("closed");
        }
    }
}
