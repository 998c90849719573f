/*
 * Drives one SSLSocket class through four of its public methods, looked up by reflection once in
 * the constructor. configureTlsExtensions turns on session tickets, SNI and ALPN before a
 * handshake, and getSelectedProtocol reads the negotiated protocol afterwards. Both do nothing for
 * sockets of any other class.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.net.ssl.SSLSocket;

/**
 * OkHttp's AndroidSocketAdapter: drives an OpenSSLSocketImpl (Conscrypt as bundled with Android or
 * Play services) through its public methods found by reflection.
 */
public class ReflectiveSocketHandler implements SocketHandler {
    private final Class socketType;
    private final Method setUseSessionTickets;
    private final Method setHostname;
    private final Method getAlpnSelectedProtocol;
    private final Method setAlpnProtocols;

    /**
     * A class lacking any of the four methods throws NoSuchMethodException here, so a handler
     * exists only for a socket type that has them all. setUseSessionTickets must be declared on
     * the class itself; the other three may be inherited public methods.
     */
    public ReflectiveSocketHandler(Class socketType) throws NoSuchMethodException {
        this.socketType = socketType;
        setUseSessionTickets = socketType.getDeclaredMethod("setUseSessionTickets", boolean.class);
        setHostname = socketType.getMethod("setHostname", String.class);
        getAlpnSelectedProtocol = socketType.getMethod("getAlpnSelectedProtocol");
        setAlpnProtocols = socketType.getMethod("setAlpnProtocols", byte[].class);
    }

    @Override
    public boolean isSupported() {
        // Only Android's runtime carries these socket classes.
        return "Dalvik".equals(System.getProperty("java.vm.name"));
    }

    @Override
    public boolean matchesSocket(SSLSocket socket) {
        return socketType.isInstance(socket);
    }

    @Override
    public void configureTlsExtensions(SSLSocket socket, String hostname, List<String> protocols) {
        // Other sockets are skipped, so callers may offer any socket.
        if (!matchesSocket(socket)) {
            return;
        }
        try {
            setUseSessionTickets.invoke(socket, true);
            // SNI only for a host name.
            if (hostname != null) {
                setHostname.invoke(socket, hostname);
            }
            setAlpnProtocols.invoke(socket, (Object) lengthPrefixed(protocols));
        } catch (IllegalAccessException | InvocationTargetException e) {
            // Reflection failures come out unchecked, as AssertionError.
            throw new AssertionError(e);
        }
    }

    @Override
    public String getSelectedProtocol(SSLSocket socket) {
        if (!matchesSocket(socket)) {
            return null;
        }
        try {
            byte[] selected = (byte[]) getAlpnSelectedProtocol.invoke(socket);
            return selected != null ? new String(selected, StandardCharsets.UTF_8) : null;
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        } catch (InvocationTargetException e) {
            // Conscrypt throws this when the handshake has not run yet.
            Throwable cause = e.getCause();
            // Only this one cause and message count as "no protocol yet"; any other failure is
            // still thrown.
            if (cause instanceof NullPointerException && "ssl == null".equals(cause.getMessage())) {
                return null;
            }
            throw new AssertionError(e);
        }
    }

    /** The ALPN wire form: each protocol name after its length byte; http/1.0 is never offered. */
    static byte[] lengthPrefixed(List<String> protocols) {
        // For example, ["h2", "http/1.1"] gives 2 'h' '2' 8 'h' 't' 't' 'p' '/' '1' '.' '1', which
        // is 12 bytes.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (String protocol : protocols) {
            if (protocol.equals("http/1.0")) {
                continue;
            }
            byte[] name = protocol.getBytes(StandardCharsets.UTF_8);
            out.write(name.length);
            out.write(name, 0, name.length);
        }
        return out.toByteArray();
    }
}
