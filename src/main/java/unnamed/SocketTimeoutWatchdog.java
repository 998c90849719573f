/*
 * Okio timeout that closes its socket when the deadline passes, which makes blocked reads and
 * writes on it fail. It also builds the SocketTimeoutException reported for the timeout.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

import okio.AsyncTimeout;

public final class SocketTimeoutWatchdog extends AsyncTimeout {

    public final Socket socket;

    public SocketTimeoutWatchdog(Socket socket) {
        this.socket = socket;
    }

    @Override
    protected final void timedOut() {
        Socket socket = this.socket;
        try {
            socket.close();
        } catch (Exception e) {
            OkioLogging.getLogger().log(Level.WARNING, "Failed to close timed out socket " + socket, e);
        } catch (AssertionError e2) {
            // Only the AssertionError recognized as the getsockname case is logged; any other is
            // rethrown.
            if (!OkioLogging.isGetsocknameError(e2)) {
                throw e2;
            }
            OkioLogging.getLogger().log(Level.WARNING, "Failed to close timed out socket " + socket, e2);
        }
    }

    protected final IOException newTimeoutException(IOException cause) {
        SocketTimeoutException socketTimeoutException = new SocketTimeoutException("timeout");
        // A null cause leaves the exception without a cause.
        if (cause != null) {
            socketTimeoutException.initCause(cause);
        }
        return socketTimeoutException;
    }
}
