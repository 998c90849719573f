package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Supplies (kind 1, the only kind used) the OkHttp client that the image loader's network fetcher calls through:
 * the app's client with the host mapping of its one setting, as every other host call has it.
 */
public final class ProviderSource implements Function0 {
    public final byte kind;

    public ProviderSource(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return HostOverrides.client();
    }
}
