package unnamed;

import java.io.Closeable;

public final class FileSystemResource implements iz1 {

    public final Object lock = new Object();
    public final ub1 fileSystem;
    public final jh1 metadata;
    public final g10 source;
    public boolean closed;

    public FileSystemResource(final g10 source, final ub1 fileSystem, final jh1 metadata) {
        this.fileSystem = fileSystem;
        this.metadata = metadata;
        this.source = source;
    }

    /**
     * Returns the source only while open. Throws IllegalStateException after close, and
     * NullPointerException when no source was supplied.
     */
    @Override
    public final g10 J() {
        g10 source;
        synchronized (this.lock) {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            source = this.source;
            if (source == null) {
                throw new NullPointerException();
            }
        }
        return source;
    }

    @Override
    public final void close() {
        // Marks closed before closing the source, so later calls fail even if close throws.
        // Runtime exceptions propagate; checked ones are dropped.
        synchronized (this.lock) {
            this.closed = true;
            Closeable source = this.source;
            if (source != null) {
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

    /**
     * Only checks the closed flag, throwing IllegalStateException after close.
     */
    @Override
    public final ne3 s() {
        synchronized (this.lock) {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
        }
        return null;
    }

    @Override
    public final jh1 w() {
        return metadata;
    }
}
