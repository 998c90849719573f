package unnamed;

import androidx.media3.common.PlaybackException;
import androidx.media3.datasource.HttpDataSource;

/** Media3 player errors as PlaybackController2.onPlaybackError takes them. */
public final class PlayerErrors {
    private PlayerErrors() {
    }

    /**
     * The failure for a PlaybackException error code. Network and I/O codes (2xxx) and parsing
     * codes (3xxx) come from the source, so the controller may try the next stream type.
     */
    public static PlaybackFailure mapErrorCode(int errorCode) {
        boolean fromSource = errorCode / 1000 == 2 || errorCode / 1000 == 3
                || errorCode == PlaybackException.ERROR_CODE_TIMEOUT;
        return new PlaybackFailure(errorCode, PlaybackException.getErrorCodeName(errorCode), fromSource);
    }

    /** The HTTP status of the first response-code failure in the cause chain, null if none. */
    public static Integer findHttpStatus(Throwable error) {
        for (Throwable cause = error; cause != null; cause = cause.getCause()) {
            if (cause instanceof HttpDataSource.InvalidResponseCodeException) {
                return ((HttpDataSource.InvalidResponseCodeException) cause).responseCode;
            }
            if (cause.getCause() == cause) {
                break;
            }
        }
        return null;
    }
}
