package unnamed;

import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Puts the User-Agent of the request's client identity on each provider request
 * (ThemeTokens.withCatalogueHeaders/withStreamHeaders). The identity is the MediaSource tagged on
 * the request; without a tag, a User-Agent the caller set is kept, else the identity remembered in
 * config for the host under type, else the app's own.
 */
public final class Interceptor2 implements Interceptor {
    public final UserAgentHeaders headers;
    public final EventType type;
    public final ConfigStore config;

    public Interceptor2(UserAgentHeaders headers, EventType type, ConfigStore config) {
        this.headers = headers;
        this.type = type;
        this.config = config;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        MediaSource source = request.tag(MediaSource.class);
        if (source == null) {
            if (request.header("User-Agent") != null) {
                return chain.proceed(request);
            }
            String key = GroupKeys.INSTANCE.resolve(type, request.url().toString());
            source = GroupKeys.INSTANCE.preferred(key, config.getSnapshot());
            if (source == null) {
                source = MediaSource.APP;
            }
        }
        return chain.proceed(request.newBuilder().header("User-Agent", headers.agentFor(source)).build());
    }
}
