package unnamed;

import javax.net.ssl.SSLSocket;

/** OkHttp's DeferredSocketAdapter.Factory: recognises a socket class and makes its SocketHandler. */
public interface SocketHandlerFactory {
    boolean matchesSocket(SSLSocket socket);

    SocketHandler createHandler(SSLSocket socket) throws NoSuchMethodException;
}
