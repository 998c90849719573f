package unnamed;

import java.net.InetSocketAddress;
import java.net.Proxy;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;

/**
 * OkHttp's EventListener cut down to the steps a provider fetch is tracked through: the call
 * starting, the DNS look-up, a connect attempt, and the connection it got.
 */
public abstract class ConnectionListener2 extends EventListener {
    public void onConnectStart(Call call) {
    }

    public void onResolve(Call call, String domainName) {
    }

    public void onConnectAttempt(Call call, InetSocketAddress address, Proxy proxy) {
    }

    public void onConnectionInfo(Call call, Connection info) {
    }

    @Override
    public final void callStart(Call call) {
        onConnectStart(call);
    }

    @Override
    public final void dnsStart(Call call, String domainName) {
        onResolve(call, domainName);
    }

    @Override
    public final void connectStart(Call call, InetSocketAddress address, Proxy proxy) {
        onConnectAttempt(call, address, proxy);
    }

    @Override
    public final void connectionAcquired(Call call, Connection connection) {
        onConnectionInfo(call, connection);
    }
}
