package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Forwards each result to delegate, then shuts down executor in a finally block. The executor
 * stops even if the delegate throws, and queued tasks still run.
 */
public final class ExecutorShutdownCallback extends CharUtils {
    public final CharUtils delegate;
    public final ThreadPoolExecutor executor;

    public ExecutorShutdownCallback(CharUtils delegate, ThreadPoolExecutor executor) {
        this.delegate = delegate;
        this.executor = executor;
    }

    @Override
    public final void onError(Throwable th) {
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        try {
            this.delegate.onError(th);
        } finally {
            threadPoolExecutor.shutdown();
        }
    }

    @Override
    public final void onSuccess(LoadedResult loadedResult) {
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        try {
            this.delegate.onSuccess(loadedResult);
        } finally {
            threadPoolExecutor.shutdown();
        }
    }
}
