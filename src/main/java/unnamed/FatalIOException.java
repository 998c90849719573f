package unnamed;

import java.io.IOException;

/** A connect failure after which no further route is tried (ConnectionFinder stops at it). */
public class FatalIOException extends IOException {
    public FatalIOException(String message) {
        super(message);
    }

    public FatalIOException(String message, Throwable cause) {
        super(message, cause);
    }
}
