package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The player's HTTP calls: made on the app's client with the connection settings' timeouts and a
 * connection pool of their own. reset() starts a new generation: calls still open are cancelled,
 * idle connections closed (the next request opens a fresh one), and GenerationCheckingDataSource
 * fails reads of sources opened before.
 */
public final class TransferMonitor implements Call.Factory {
    public final AtomicInteger generation = new AtomicInteger();
    private final OkHttpClient client;
    private final Set<Call> calls = Collections.newSetFromMap(new IdentityHashMap<>());

    public TransferMonitor(OkHttpClient client, ConnectionSettings settings) {
        this.client = client.newBuilder()
                .connectionPool(new ConnectionPool())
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
        generation.incrementAndGet();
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
        client.connectionPool().evictAll();
    }
}
