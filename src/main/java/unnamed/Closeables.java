package unnamed;

import java.io.Closeable;

/**
 * Closing without failing.
 */
public final class Closeables {
    private Closeables() {
    }

    /** Closes closeable, ignoring a null and any exception other than a RuntimeException. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
        }
    }
}
