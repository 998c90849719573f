package unnamed;

import coil3.network.NetworkClient;
import coil3.network.NetworkRequest;
import coil3.network.okhttp.OkHttpNetworkFetcher;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import okhttp3.Call;

/**
 * Coil's network client over an OkHttp call factory (OkHttpNetworkFetcher.asNetworkClient), so
 * images load through the app's HTTP client.
 */
public final class ClientWrapper implements NetworkClient {
    public final Call.Factory callFactory;
    private final NetworkClient client;

    public ClientWrapper(Call.Factory callFactory) {
        this.callFactory = callFactory;
        this.client = OkHttpNetworkFetcher.asNetworkClient(callFactory);
    }

    @Override
    public Object executeRequest(NetworkRequest request, Function2 block, Continuation continuation) {
        return this.client.executeRequest(request, block, continuation);
    }
}
