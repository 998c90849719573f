package unnamed;

import java.io.IOException;
import java.io.InputStream;

import okio.Buffer;
import okio.Source;

/**
 * Okio's RealBufferedSource as its input stream reads it: a Buffer refilled from an upstream
 * Source, and whether it was closed. Reads and closes report upstream's I/O failures unchecked,
 * as Okio's Kotlin code does.
 */
public final class BufferedSourceImpl {
    /** An upstream Source's read, with its IOException unchecked. */
    public interface Upstream {
        long read(Buffer sink, long byteCount);
    }

    public final Source source;
    public final Upstream upstream;
    public final Buffer buffer = new Buffer();
    public boolean closed;

    public BufferedSourceImpl(Source source) {
        this.source = source;
        this.upstream = (sink, byteCount) -> {
            try {
                return source.read(sink, byteCount);
            } catch (IOException e) {
                throw BufferedSourceImpl.<RuntimeException>rethrow(e);
            }
        };
    }

    public InputStream inputStream() {
        return new SourceInputStream(this);
    }

    /** Closes upstream and drops what is buffered; closing again does nothing. */
    public void close() {
        if (closed) {
            return;
        }
        closed = true;
        try {
            source.close();
        } catch (IOException e) {
            throw BufferedSourceImpl.<RuntimeException>rethrow(e);
        } finally {
            buffer.clear();
        }
    }

    @Override
    public String toString() {
        return "buffer(" + source + ")";
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
