/*
 * Checks once, when the class loads, whether the Bouncy Castle JSSE provider class can be found,
 * and reports the answer through isSupported. configureTlsExtensions converts the protocol list
 * with OkHttp's Platform.alpnProtocolNames and writes it into the socket's Bouncy Castle
 * parameters, but only when matchesSocket accepts the socket. The three-argument form passes a
 * null context to the four-argument one. getSelectedProtocol reads the negotiated protocol back.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.bouncycastle.jsse.BCSSLParameters;
import org.bouncycastle.jsse.BCSSLSocket;

import okhttp3.internal.platform.Platform;

public final class AlpnSupport implements SocketHandler {
    public static final BouncyCastleSocketFactory HELPER = new BouncyCastleSocketFactory();

    public static final boolean bouncyCastleAvailable;

    @Override
    public boolean isSupported() {
        return bouncyCastleAvailable;
    }

    @Override
    public boolean matchesSocket(SSLSocket sslSocket) {
        return false;
    }

    @Override
    public void configureTlsExtensions(SSLSocket sslSocket, String hostname, List protocols, Object context) {
        if (matchesSocket(sslSocket)) {
            BCSSLSocket socket = (BCSSLSocket) sslSocket;
            BCSSLParameters params = socket.getParameters();
            Platform.Companion platform = Platform.Companion;
            params.setApplicationProtocols((String[]) Platform.Companion.alpnProtocolNames(protocols).toArray(new String[0]));
            socket.setParameters(params);
        }
    }

    @Override
    public void configureTlsExtensions(SSLSocket sslSocket, String hostname, List protocols) {
        configureTlsExtensions(sslSocket, hostname, protocols, null);
    }

    @Override
    public String getSelectedProtocol(SSLSocket sslSocket) {
        // The cast throws ClassCastException for any socket that is not a BCSSLSocket.
        BCSSLSocket socket = (BCSSLSocket) sslSocket;
        String applicationProtocol = socket.getApplicationProtocol();
        // Both null and the empty string are reported as null, meaning no protocol was negotiated.
        if (applicationProtocol == null || applicationProtocol.equals("")) {
            return null;
        }
        return applicationProtocol;
    }

    static {
        boolean z = false;
        try {
            // Passing false for initialize only tests that the class is present; its static
            // initializers do not run.
            Class.forName("org.bouncycastle.jsse.provider.BouncyCastleJsseProvider", false, ComposableHelpersKt.class.getClassLoader());
            z = true;
        } catch (ClassNotFoundException e) {
        }
        bouncyCastleAvailable = z;
    }
}
