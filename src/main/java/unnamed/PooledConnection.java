package unnamed;

import java.net.Socket;

import okhttp3.Connection;

/** An OkHttp connection of a pool with its socket as a field, the form ConnectionPoolCloser reads. */
public final class PooledConnection {
    public final Connection connection;
    public final Socket socket;

    public PooledConnection(Connection connection) {
        this.connection = connection;
        this.socket = connection.socket();
    }
}
