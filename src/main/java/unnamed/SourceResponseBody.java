/*
 * Closable holder of an okio BufferedSource: close closes the source, and equality, hashing and
 * toString all delegate to the wrapped source.
 */
package unnamed;

import okio.BufferedSource;
import java.io.IOException;

public final class SourceResponseBody implements AutoCloseable {

    public final BufferedSource source;

    public SourceResponseBody(BufferedSource source) {
        this.source = source;
    }

    @Override
    public final void close() throws IOException {
        this.source.close();
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to another SourceResponseBody whose source equals this one.
        if (obj instanceof SourceResponseBody) {
            BufferedSource bufferedSource = ((SourceResponseBody) obj).source;
            if (this.source.equals(bufferedSource)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode();
    }

    @Override
    public final String toString() {
        return "SourceResponseBody(source=" + this.source + ")";
    }
}
