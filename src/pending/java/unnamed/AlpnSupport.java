package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.bouncycastle.jsse.BCSSLParameters;
import org.bouncycastle.jsse.BCSSLSocket;

public final class AlpnSupport implements fn4 {
    public static final su HELPER = new su();

    public static final boolean bouncyCastleAvailable;

    @Override
    public boolean b() {
        return bouncyCastleAvailable;
    }

    @Override
    public boolean c(SSLSocket sslSocket) {
        return false;
    }

    @Override
    public void d(SSLSocket sslSocket, String hostname, List protocols, g20 context) {
        if (c(sslSocket)) {
            BCSSLSocket socket = (BCSSLSocket) sslSocket;
            BCSSLParameters params = socket.getParameters();
            hi3 platform = hi3.a;
            params.setApplicationProtocols((String[]) ByteWrapper.m(protocols).toArray(new String[0]));
            socket.setParameters(params);
        }
    }

    @Override
    public String a(SSLSocket sslSocket) {
        // The caller must pass a BCSSLSocket, or the cast throws ClassCastException.
        BCSSLSocket socket = (BCSSLSocket) sslSocket;
        String applicationProtocol = socket.getApplicationProtocol();
        // An empty protocol string is reported as null, the same as no negotiated protocol.
        if (applicationProtocol == null || applicationProtocol.equals("")) {
            return null;
        }
        return applicationProtocol;
    }

    static {
        boolean z = false;
        try {
            // Passing false only checks that the provider class is present, without running its
            // static initializer.
            Class.forName("org.bouncycastle.jsse.provider.BouncyCastleJsseProvider", false, ComposableHelpersKt.class.getClassLoader());
            z = true;
        } catch (ClassNotFoundException e) {
        }
        bouncyCastleAvailable = z;
    }
}
