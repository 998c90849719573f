package unnamed;

import android.database.SQLException;

/** Failures of the SQLite driver code. */
public final class Utils {
    private Utils() {
    }

    /**
     * Throws the driver's SQLException for an SQLite result code (21 SQLITE_MISUSE, 25
     * SQLITE_RANGE): "Error code: 25, message: column index out of range".
     */
    public static void throwError(String message, int errorCode) {
        throw new SQLException("Error code: " + errorCode + ", message: " + message);
    }
}
