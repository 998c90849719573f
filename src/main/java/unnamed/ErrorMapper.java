/*
 * Turns playback failures into error values. map converts a FailureInfo into a ProviderError.
 * mapErrorCode sorts an integer error code into a MappedError through a fixed chain of code sets.
 * findHttpStatus pulls an HTTP response code out of a PlaybackException's cause chain.
 */
package unnamed;

import androidx.media3.common.PlaybackException;
import androidx.media3.datasource.HttpDataSource.InvalidResponseCodeException;
import java.util.Set;

public abstract class ErrorMapper {

    public static final Set CODES_2004 = vf4.F(2004);
    public static final Set CODES_1000 = jk.l1(new Integer[]{1000, 1001, 1004});
    public static final Set CODES_2000 = jk.l1(new Integer[]{2001, 2000, 2005, 2003});
    public static final Set CODES_2002 = jk.l1(new Integer[]{2002, 1003});
    public static final Set CODES_1002 = jk.l1(new Integer[]{1002, 2008});
    public static final Set CODES_3000 = jk.l1(new Integer[]{3003, 3004, 3001, 3002});
    public static final Set CODES_4000 = jk.l1(new Integer[]{4001, 4002, 4003, 4004, 4005, 5001, 5002});
    public static final Set CODES_6000 = jk.l1(new Integer[]{6001, 6003, 6005});
    public static final Set CODES_6002 = jk.l1(new Integer[]{6002, 6004, 6007, 6008, 6006});

    /** A failure of the session's player (PlaybackController2's state) as the player UI state carries it. */
    public static ProviderError map(FailureInfo error) {
        // A silent failure gets the NETWORK type and any other failure gets a null type. Only
        // code, word and httpStatus are carried over; the remaining arguments are fixed null, 0 or
        // false values.
        return new ProviderError(error.silent ? ProviderErrorType.NETWORK : null, error.code, null, error.word, 0, false, false, false, error.httpStatus);
    }

    /**
     * Checks run in order and the first match wins. The sets share no codes, so reordering them
     * does not change any result. Examples: 2005 gives (6, 1002), 2007 gives (4, null), 1001 gives
     * (6, null), and an unlisted code such as 9999 passes through as (6, 9999).
     */
    public static MappedError mapErrorCode(int errorCode) {
        if (CODES_2004.contains(errorCode)) {
            return new MappedError(6, 1001);
        }
        if (CODES_2000.contains(errorCode)) {
            return new MappedError(6, 1002);
        }
        if (CODES_2002.contains(errorCode)) {
            return new MappedError(6, 1003);
        }
        if (CODES_1002.contains(errorCode)) {
            return new MappedError(6, 3014);
        }
        if (CODES_3000.contains(errorCode)) {
            return new MappedError(2, 4000);
        }
        if (CODES_4000.contains(errorCode)) {
            return new MappedError(6, 3016);
        }
        if (CODES_6000.contains(errorCode)) {
            return new MappedError(6, 4032);
        }
        if (CODES_6002.contains(errorCode)) {
            return new MappedError(6, 6001);
        }
        if (errorCode == 2007) {
            return new MappedError(4, null);
        }
        if (CODES_1000.contains(errorCode)) {
            return new MappedError(6, null);
        }
        return new MappedError(6, errorCode);
    }

    // Walks at most 8 causes looking for an HTTP response code.
    public static Integer findHttpStatus(PlaybackException playbackException) {
        // Checks the exception itself and then up to seven causes, eight throwables in all. The
        // same limit also ends a cause chain that loops back on itself.
        Throwable current = playbackException;
        int i = 0;
        while (true) {
            if (i >= 8) {
                return null;
            }

            InvalidResponseCodeException responseCodeException = null;
            if (current instanceof InvalidResponseCodeException) {
                responseCodeException = (InvalidResponseCodeException) current;
            }

            // The first InvalidResponseCodeException ends the search. Its code is returned only if
            // it lies in 100 to 599; otherwise null is returned and no deeper cause is checked.
            // Example: a code of 0 yields null even if a later cause holds a 404.
            if (responseCodeException != null) {
                int responseCode = responseCodeException.responseCode;
                if (100 <= responseCode && responseCode < 600) {
                    return responseCode;
                }
                return null;
            }

            current = current.getCause();
            if (current == null) {
                return null;
            }

            i++;
        }
    }
}
