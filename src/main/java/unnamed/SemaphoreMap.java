package unnamed;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Hands out the app's HTTP clients. A client obtained here sends requests for a host listed in
 * the lumen.hosts setting to the address given there (HostOverrides); without the setting its
 * requests go where they are addressed.
 */
public final class SemaphoreMap {
    public static final SemaphoreMap instance = new SemaphoreMap();

    private SemaphoreMap() {
    }

    public OkHttpClient obtain(OkHttpClient client) {
        OkHttpClient.Builder builder = client.newBuilder();
        // First, so the other interceptors already see the address the request goes to.
        builder.interceptors().add(0, chain -> {
            Request request = chain.request();
            HttpUrl target = HostOverrides.rewrite(request.url());
            return chain.proceed(target.equals(request.url()) ? request : request.newBuilder().url(target).build());
        });
        return builder.build();
    }
}
