package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

/**
 * OkHttp's SocketAdapter (the TLS hooks one kind of platform socket takes), under this name:
 * session tickets, SNI and ALPN set on a socket, and the protocol it negotiated.
 */
public interface SocketHandler {
    boolean isSupported();

    boolean matchesSocket(SSLSocket socket);

    void configureTlsExtensions(SSLSocket socket, String hostname, List<String> protocols);

    /** The same with the caller's context, which no handler here reads. */
    default void configureTlsExtensions(SSLSocket socket, String hostname, List<String> protocols, Object context) {
        configureTlsExtensions(socket, hostname, protocols);
    }

    String getSelectedProtocol(SSLSocket socket);
}
