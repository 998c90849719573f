package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/** Counts the bytes a recording has written so far; safe to read from another thread. */
public final class ProgressCounter {
    private final AtomicLong written = new AtomicLong();

    public void add(long bytes) {
        written.addAndGet(bytes);
    }

    public long bytesWritten() {
        return written.get();
    }
}
