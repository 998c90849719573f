package unnamed;

import okhttp3.OkHttpClient;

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
        builder.interceptors().add(0, HostOverrides.interceptor);
        return builder.build();
    }
}
