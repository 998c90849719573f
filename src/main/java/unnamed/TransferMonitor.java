package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The player's HTTP calls: made on the app's client with the connection settings' timeouts, and
 * remembered until reset(), which cancels those still open (a new load or stop leaves nothing of
 * the old stream reading).
 */
public final class TransferMonitor implements Call.Factory {
    private final OkHttpClient client;
    private final Set<Call> calls = Collections.newSetFromMap(new IdentityHashMap<>());

    public TransferMonitor(OkHttpClient client, ConnectionSettings settings) {
        this.client = client.newBuilder()
                .connectTimeout(settings.connectTimeoutMs, TimeUnit.MILLISECONDS)
                .readTimeout(settings.readTimeoutMs, TimeUnit.MILLISECONDS)
                .build();
    }

    @Override
    public Call newCall(Request request) {
        Call call = client.newCall(request);
        synchronized (calls) {
            calls.add(call);
        }
        return call;
    }

    public void reset() {
        ArrayList<Call> open;
        synchronized (calls) {
            open = new ArrayList<>(calls);
            calls.clear();
        }
        for (Call call : open) {
            if (!call.isCanceled()) {
                call.cancel();
            }
        }
    }
}
