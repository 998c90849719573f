/*
 * Media3 load-error policy that sets how many retries a load gets, how long to wait before a
 * retry, and which fallback to take after certain HTTP errors.
 */
package unnamed;

import androidx.media3.common.ParserException;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.HttpDataSource.CleartextNotPermittedException;
import androidx.media3.datasource.HttpDataSource.InvalidResponseCodeException;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy.LoadErrorInfo;
import androidx.media3.exoplayer.upstream.Loader.UnexpectedLoaderException;
import java.io.FileNotFoundException;
import java.io.IOException;

public final class LoadErrorPolicy implements PlaybackHandler {
    public int retryCount;

    public LoadErrorPolicy(int retryCount) {
        this.retryCount = retryCount;
    }

    @Override
    public final int adjustIndex(int priority) {
        // A stored -1 means use the defaults: 6 when the argument is 7 and 3 otherwise; any other
        // stored value is returned as is.
        return this.retryCount == -1 ? priority == 7 ? 6 : 3 : this.retryCount;
    }

    @Override
    public final long getDuration(LoadErrorInfo loadErrorInfo) {
        // Walks the cause chain; any listed exception type, or a DataSourceException with reason
        // 2008, returns Long.MIN_VALUE + 1, which is Media3's C.TIME_UNSET.
        for (Throwable th = (IOException) loadErrorInfo.exception; th != null; th = th.getCause()) {
            if (th instanceof ParserException || th instanceof FileNotFoundException || th instanceof CleartextNotPermittedException || th instanceof UnexpectedLoaderException
                    || th instanceof DataSourceException && ((DataSourceException) th).reason == 2008) {
                return -9223372036854775807L;
            }
        }
        // Linear back-off capped at five seconds: errorCount 1 waits 0 ms, 3 waits 2000 ms, and 7
        // or more waits 5000 ms.
        return Math.min((loadErrorInfo.errorCount - 1) * 1000, 5000);
    }

    @Override
    public final PositionValue createSession(unnamed.FallbackOptions action, LoadErrorInfo loadErrorInfo) {
        Throwable th = (IOException) loadErrorInfo.exception;
        if (th instanceof InvalidResponseCodeException) {
            int responseCode = ((InvalidResponseCodeException) th).responseCode;
            // Only these status codes pick a fallback. Type 1 lasts 300000 ms and type 2 lasts
            // 60000 ms; they are tried in that order unless reverseOrder is set, and null is
            // returned when neither is available.
            if (responseCode == 403 || responseCode == 404 || responseCode == 410 || responseCode == 416 || responseCode == 500 || responseCode == 503) {
                if (!action.reverseOrder) {
                    if (action.isAvailable(1)) {
                        return new PositionValue(1, 300000L);
                    }
                    if (action.isAvailable(2)) {
                        return new PositionValue(2, 60000L);
                    }
                } else {
                    if (action.isAvailable(2)) {
                        return new PositionValue(2, 60000L);
                    }
                    if (action.isAvailable(1)) {
                        return new PositionValue(1, 300000L);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Leaves retryCount at 0 rather than -1, so adjustIndex then returns 0.
     */
    public LoadErrorPolicy() {
    }
}
