/*
 * IOException that carries the cause when a slow connection is replaced.
 */
package unnamed;

import java.io.IOException;

public final class SlowConnectionReplacedException extends IOException {
    public SlowConnectionReplacedException(IOException iOException) {
        super("slow connection replaced by a fresh one", iOException);
    }
}
