package unnamed;

import javax.net.ssl.SSLSocket;

import org.bouncycastle.jsse.BCSSLSocket;

/**
 * OkHttp's BouncyCastleSocketAdapter.factory: a BouncyCastle JSSE socket, where that provider is
 * present, gets an AlpnSupport.
 */
public final class BouncyCastleSocketFactory implements SocketHandlerFactory {
    @Override
    public boolean matchesSocket(SSLSocket socket) {
        return AlpnSupport.bouncyCastleAvailable && socket instanceof BCSSLSocket;
    }

    @Override
    public SocketHandler createHandler(SSLSocket socket) {
        return new AlpnSupport();
    }
}
