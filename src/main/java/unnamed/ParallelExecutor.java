/*
 * TaskExecutor that runs disk I/O work on a fixed pool of four threads from PoolThreadFactory and
 * posts main-thread work through a Handler on the main Looper. isMainThread compares the current
 * thread with the main Looper's thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import androidx.arch.core.executor.TaskExecutor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ParallelExecutor extends TaskExecutor {
    public final ExecutorService executor = Executors.newFixedThreadPool(4, new PoolThreadFactory());
    public Object value;

    @Override
    public final void executeOnDiskIO(Runnable runnable) {
        this.executor.execute(runnable);
    }

    /** value holds the main-thread Handler, made on first use. */
    @Override
    public final void postToMainThread(Runnable runnable) {
        Handler handler;
        // Locking on this ensures that concurrent first calls create only one Handler. The post
        // itself runs outside the lock.
        synchronized (this) {
            if (this.value == null) {
                this.value = new Handler(Looper.getMainLooper());
            }
            handler = (Handler) this.value;
        }
        handler.post(runnable);
    }

    @Override
    public final boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
