package unnamed;

import androidx.media3.exoplayer.upstream.Loader;

import java.io.IOException;

/**
 * Media3's Loader with its error state open to the reader: the fatal error that ended loading,
 * and for the load in progress its default minimum retry count, its last error and how many
 * errors it has had.
 */
public final class TaskLoader {
    /** The error state of one load. */
    public static final class LoadState {
        public final int defaultCount;
        public IOException lastError;
        public int errorCount;

        public LoadState(int defaultCount) {
            this.defaultCount = defaultCount;
        }
    }

    public final Loader loader;
    /** The error that ended loading for good; null while there is none. */
    public IOException fatalError;
    /** The state of the load in progress; null while nothing loads. */
    public LoadState pending;

    public TaskLoader(String threadName) {
        this.loader = new Loader(threadName);
    }

    /** Starts loading loadable (Loader.startLoading), keeping its error state here. */
    public <T extends Loader.Loadable> long startLoading(T loadable, Loader.Callback<T> callback, int defaultMinRetryCount) {
        final LoadState state = new LoadState(defaultMinRetryCount);
        this.fatalError = null;
        this.pending = state;
        return loader.startLoading(loadable, new Loader.Callback<T>() {
            @Override
            public void onLoadStarted(T task, long elapsedRealtimeMs, long loadDurationMs, int retryCount) {
                state.lastError = null;
                callback.onLoadStarted(task, elapsedRealtimeMs, loadDurationMs, retryCount);
            }

            @Override
            public void onLoadCompleted(T task, long elapsedRealtimeMs, long loadDurationMs) {
                finish(state);
                callback.onLoadCompleted(task, elapsedRealtimeMs, loadDurationMs);
            }

            @Override
            public void onLoadCanceled(T task, long elapsedRealtimeMs, long loadDurationMs, boolean released) {
                finish(state);
                callback.onLoadCanceled(task, elapsedRealtimeMs, loadDurationMs, released);
            }

            @Override
            public Loader.LoadErrorAction onLoadError(T task, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
                state.lastError = error;
                state.errorCount = errorCount;
                Loader.LoadErrorAction action = callback.onLoadError(task, elapsedRealtimeMs, loadDurationMs, error, errorCount);
                if (action == Loader.DONT_RETRY_FATAL) {
                    fatalError = error;
                } else if (action == Loader.DONT_RETRY) {
                    finish(state);
                } else if (action == Loader.RETRY_RESET_ERROR_COUNT) {
                    state.errorCount = 1;
                }
                return action;
            }
        }, defaultMinRetryCount);
    }

    private void finish(LoadState state) {
        if (pending == state) {
            pending = null;
        }
    }

    public boolean isLoading() {
        return loader.isLoading();
    }

    public void cancelLoading() {
        loader.cancelLoading();
    }

    public void release() {
        loader.release();
    }

    /**
     * Throws the fatal error, or the current load's last error once it has had more errors than
     * minRetryCount (Integer.MIN_VALUE: the load's default).
     */
    public void maybeThrowError(int minRetryCount) throws IOException {
        if (fatalError != null) {
            throw fatalError;
        }
        LoadState state = pending;
        if (state != null) {
            int minCount = minRetryCount == Integer.MIN_VALUE ? state.defaultCount : minRetryCount;
            if (state.lastError != null && state.errorCount > minCount) {
                throw state.lastError;
            }
        }
    }
}
