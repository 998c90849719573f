package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/** Counts the bytes a recording has written so far; safe to read from another thread. */
public final class ProgressCounter {
    private final AtomicLong written = new AtomicLong();

    public ProgressCounter() {
    }

    /**
     * The counter of appendDownload: it starts at the bytes the file already holds and is the
     * counter that listener's bytesWritten reads from then on.
     */
    public ProgressCounter(long start, ProgressCallback listener) {
        written.set(start);
        listener.counter = this;
    }

    public void add(long bytes) {
        written.addAndGet(bytes);
    }

    public long bytesWritten() {
        return written.get();
    }

    /** The bytes the file holds, under the name appendDownload reads. */
    public long getBytes() {
        return written.get();
    }
}
