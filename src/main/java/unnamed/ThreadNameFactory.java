package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes the threads of the app's own executors: kind 0 names them "lumen-worker-1", "-2", ...;
 * they are daemon threads so they never keep the process alive.
 */
public final class ThreadNameFactory implements ThreadFactory {
    public final byte kind;
    private final AtomicInteger count = new AtomicInteger();

    public ThreadNameFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "lumen-worker-" + this.count.incrementAndGet());
        thread.setDaemon(true);
        return thread;
    }
}
