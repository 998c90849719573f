/*
 * IOException subtype with several constructors: a fixed "invalid_response" message with an
 * optional cause, a fixed message for a flat byte-array writer that ran out of space, or a message
 * supplied by the caller.
 */
package unnamed;

import java.io.IOException;

public final class InvalidResponseException extends IOException {
    public InvalidResponseException(int i) {
    }

    public InvalidResponseException(Throwable responseError) {
        super("invalid_response", responseError);
    }

    public InvalidResponseException() {
        this((Throwable) null);
    }

    public InvalidResponseException(IndexOutOfBoundsException indexOutOfBoundsException) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.", indexOutOfBoundsException);
    }

    public InvalidResponseException(String str) {
        super(str);
    }
}
