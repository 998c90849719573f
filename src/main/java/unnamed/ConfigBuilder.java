package unnamed;

import java.util.ArrayList;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * What an app HTTP client is built from: its interceptors, in the order they run.
 */
public final class ConfigBuilder {
    public final ArrayList interceptors = new ArrayList();

    /** An OkHttp builder with these interceptors, following redirects and retrying connections. */
    public final OkHttpClient.Builder toBuilder() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        for (Object interceptor : this.interceptors) {
            builder.addInterceptor((Interceptor) interceptor);
        }
        builder.retryOnConnectionFailure(true);
        builder.followRedirects(true);
        builder.followSslRedirects(true);
        return builder;
    }
}
