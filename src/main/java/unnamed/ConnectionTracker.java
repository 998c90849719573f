/*
 * Follows OkHttp connection events for a call and records a coarse ConnectionLockState, starting
 * at HELD. Resolve, connect start and each connect attempt set CONNECT; connection info sets
 * WAITING for an HTTPS URL and CONNECT otherwise. Once the finished flag is set, later events no
 * longer change the state. Both fields are volatile so another thread sees updates while the call
 * runs.
 */
package unnamed;

import java.net.InetSocketAddress;
import java.net.Proxy;

import okhttp3.Call;
import okhttp3.Connection;

public final class ConnectionTracker extends ConnectionListener2 {
    public volatile boolean closed;
    public volatile ConnectionLockState state;

    public ConnectionTracker() {
        this.state = ConnectionLockState.HELD;
    }

    @Override
    public void onConnectStart(Call connection) {
        ConnectionLockState newState = ConnectionLockState.CONNECT;
        if (!closed) {
            state = newState;
        }
    }

    @Override
    public void onConnectAttempt(Call connection, InetSocketAddress address, Proxy proxy) {
        // The getClass calls reject null arguments with a NullPointerException.
        address.getClass();
        proxy.getClass();
        ConnectionLockState newState = ConnectionLockState.CONNECT;
        if (!closed) {
            state = newState;
        }
    }

    @Override
    public void onConnectionInfo(Call connection, Connection info) {
        info.getClass();
        ConnectionLockState newState = info.route().address().url().isHttps() ? ConnectionLockState.WAITING : ConnectionLockState.CONNECT;
        if (!closed) {
            state = newState;
        }
    }

    @Override
    public void onResolve(Call connection, String domainName) {
        ConnectionLockState newState = ConnectionLockState.CONNECT;
        if (!closed) {
            state = newState;
        }
    }

    /** Whether the fetch has ended, after which the state stays as it is. */
    public boolean getFinished() {
        return closed;
    }

    public void setFinished(boolean finished) {
        closed = finished;
    }
}
