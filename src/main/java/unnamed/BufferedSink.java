package unnamed;

import java.io.IOException;

/**
 * Okio's RealBufferedSink as a body's writeTo reads it: whether it was closed, target (its buffer:
 * write(byteCount, bytes) takes the first byteCount bytes) and flush, which emits the complete
 * segments as RealBufferedSink.write does. I/O failures go on unchecked, as in Okio's Kotlin code.
 */
public final class BufferedSink {
    public final okio.BufferedSink sink;
    public final boolean closed;
    public final Target target = new Target();

    public BufferedSink(okio.BufferedSink sink) {
        this.sink = sink;
        this.closed = !sink.isOpen();
    }

    public final class Target {
        public void write(int byteCount, byte[] source) {
            try {
                sink.write(source, 0, byteCount);
            } catch (IOException e) {
                throw BufferedSink.<RuntimeException>rethrow(e);
            }
        }
    }

    public void flush() {
        try {
            sink.emitCompleteSegments();
        } catch (IOException e) {
            throw BufferedSink.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
