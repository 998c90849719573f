/*
 * Exposes the okio.Okio logger and checks whether an AssertionError with a cause has a message
 * containing "getsockname failed".
 */
package unnamed;

import java.util.logging.Logger;

public abstract class OkioLogging {
    public static final Logger logger = Logger.getLogger("okio.Okio");

    public static final Logger getLogger() {
        return OkioLogging.logger;
    }

    /**
     * Retorna true se o AssertionError foi causado por uma falha em getsockname.
     */
    public static final boolean isGetsocknameError(AssertionError assertionError) {
        // An error without a cause is never treated as a getsockname failure, whatever its
        // message.
        if (assertionError.getCause() != null) {
            String message = assertionError.getMessage();
            if (message != null && StringUtils.containsText(message, "getsockname failed", false)) {
                return true;
            }
        }
        return false;
    }
}
