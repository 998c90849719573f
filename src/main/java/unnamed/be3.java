package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.ParserException;

/** Media3's ParserException under the name the parsers throw, with its two factories. */
public final class be3 extends ParserException {
    private be3(String message, Throwable cause, boolean contentIsMalformed) {
        super(message, cause, contentIsMalformed, C.DATA_TYPE_MEDIA);
    }

    /** createForMalformedContainer. */
    public static be3 a(String message, Throwable cause) {
        return new be3(message, cause, true);
    }

    /** createForUnsupportedContainerFeature. */
    public static be3 d(String message) {
        return new be3(message, null, false);
    }
}
