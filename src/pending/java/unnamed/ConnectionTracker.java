package unnamed;

import java.net.InetSocketAddress;
import java.net.Proxy;

/**
 * State starts HELD. Each callback writes a new state only while closed is false, so once closed
 * is set the state stays fixed. The fields are volatile so other threads read the latest value.
 */
public final class ConnectionTracker extends ConnectionListener2 {
    public volatile boolean closed;
    public volatile ConnectionLockState state;

    public ConnectionTracker() {
        this.state = ConnectionLockState.HELD;
    }

    @Override
    public void onConnectStart(Connection connection) {
        ConnectionLockState newState = ConnectionLockState.CONNECT;
        if (!closed) {
            state = newState;
        }
    }

    @Override
    public void onConnectAttempt(Connection connection, InetSocketAddress address, Proxy proxy) {
        // A null address or proxy throws before the state changes.
        address.getClass();
        proxy.getClass();
        ConnectionLockState newState = ConnectionLockState.CONNECT;
        if (!closed) {
            state = newState;
        }
    }

    @Override
    public void onConnectionInfo(Connection connection, ConnectionInfo info) {
        info.getClass();
        // HTTPS routes move to WAITING and all others to CONNECT.
        ConnectionLockState newState = info.route.address.url.isHttps() ? ConnectionLockState.WAITING : ConnectionLockState.CONNECT;
        if (!closed) {
            state = newState;
        }
    }

    @Override
    public void onResolve(Connection connection, String domainName) {
        ConnectionLockState newState = ConnectionLockState.CONNECT;
        if (!closed) {
            state = newState;
        }
    }
}
