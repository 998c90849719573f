package unnamed;

import kotlin.jvm.functions.Function0;
import okhttp3.OkHttpClient;

/**
 * Supplies (kind 1, the only kind used) the OkHttp client that the image loader's network fetcher calls through.
 */
public final class ProviderSource implements Function0 {
    public final byte kind;

    public ProviderSource(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new OkHttpClient();
    }
}
