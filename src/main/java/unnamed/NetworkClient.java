package unnamed;

import okhttp3.OkHttpClient;

/**
 * OkHttp's client built from a ConfigBuilder.
 */
public final class NetworkClient extends OkHttpClient {
    public NetworkClient(ConfigBuilder config) {
        super(config.toBuilder());
    }
}
