/*
 * Wraps an already open buffered source as an image-source resource, together with its file system
 * and metadata. The source and the closed flag are only touched under one lock, so once close has
 * run, J and s throw instead of handing out a closed source. s returns null as its path and serves
 * only as an open-state check.
 */
package unnamed;

import coil3.decode.ImageSource;
import java.io.Closeable;
import okio.BufferedSource;
import okio.Path;

public final class FileSystemResource implements iz1 {

    public final Object lock = new Object();
    public final ub1 fileSystem;
    public final ImageSource.Metadata metadata;
    public final BufferedSource source;
    public boolean closed;

    public FileSystemResource(final BufferedSource source, final ub1 fileSystem, final ImageSource.Metadata metadata) {
        this.fileSystem = fileSystem;
        this.metadata = metadata;
        this.source = source;
    }

    @Override
    public final BufferedSource J() {
        BufferedSource source;
        // The closed check and the read of the source share the lock with close, so neither can
        // interleave with closing.
        synchronized (this.lock) {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            source = this.source;
            // A null source given to the constructor surfaces here as a NullPointerException.
            if (source == null) {
                throw new NullPointerException();
            }
        }
        return source;
    }

    @Override
    public final void close() {
        synchronized (this.lock) {
            // The flag is set before closing, so later calls fail even if closing the source
            // throws.
            this.closed = true;
            Closeable source = this.source;
            if (source != null) {
                // Runtime exceptions from closing still propagate; only checked exceptions are
                // swallowed.
                try {
                    source.close();
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception ignored) {
                    // Failures while closing are ignored.
                }
            }
        }
    }

    @Override
    public final ub1 getFileSystem() {
        return fileSystem;
    }

    @Override
    public final Path s() {
        synchronized (this.lock) {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
        }
        return null;
    }

    @Override
    public final ImageSource.Metadata w() {
        return metadata;
    }
}
