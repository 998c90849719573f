package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.ConnectionPool;
import okhttp3.EventListener;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The player's HTTP calls: made on the app's client with the connection settings' timeouts and a
 * connection pool of their own. reset() starts a new generation: calls still open are cancelled,
 * idle connections closed and the next request opens a fresh one on a new pool, and
 * GenerationCheckingDataSource fails reads of sources opened before. The old generation's
 * connections are then closed by the ConnectionPoolCloser (a switch of
 * [switching]): it waits up to two seconds for their sockets to close, closes the rest, and
 * stamps each stream's close time.
 */
public final class TransferMonitor implements Call.Factory {
    public final AtomicInteger generation = new AtomicInteger();
    /** The switch state of the player's connections: SWITCHING while a reset's closer runs. */
    public final unnamed.ConnectionPool switching = new unnamed.ConnectionPool(0L, 2000L);
    private OkHttpClient client;
    private final Set<Call> calls = Collections.newSetFromMap(new IdentityHashMap<>());
    /** Each connection a call of this generation got, with the stream (its URL) it first carried. */
    private final LinkedHashMap<PooledConnection, String> connections = new LinkedHashMap<>();

    public TransferMonitor(OkHttpClient client, ConnectionSettings settings) {
        this.client = client.newBuilder()
                .connectionPool(new ConnectionPool())
                .connectTimeout(settings.connectTimeoutMs, TimeUnit.MILLISECONDS)
                .readTimeout(settings.readTimeoutMs, TimeUnit.MILLISECONDS)
                .eventListener(new EventListener() {
                    @Override
                    public void connectionAcquired(Call call, Connection connection) {
                        track(call, connection);
                    }

                    @Override
                    public void callEnd(Call call) {
                        forget(call);
                    }

                    @Override
                    public void callFailed(Call call, IOException ioe) {
                        forget(call);
                    }
                })
                .build();
    }

    @Override
    public Call newCall(Request request) {
        Call call;
        synchronized (calls) {
            call = client.newCall(request);
            calls.add(call);
        }
        return call;
    }

    private void forget(Call call) {
        synchronized (calls) {
            calls.remove(call);
        }
    }

    private void track(Call call, Connection connection) {
        synchronized (connections) {
            for (PooledConnection known : connections.keySet()) {
                if (known.connection == connection) {
                    return;
                }
            }
            connections.put(new PooledConnection(connection), call.request().url().toString());
        }
    }

    public void reset() {
        generation.incrementAndGet();
        ArrayList<Call> open;
        OkHttpClient old;
        synchronized (calls) {
            open = new ArrayList<>(calls);
            calls.clear();
            // A pool of its own for the new generation, so that no old connection is reused.
            old = client;
            client = old.newBuilder().connectionPool(new ConnectionPool()).build();
        }
        for (Call call : open) {
            if (!call.isCanceled()) {
                call.cancel();
            }
        }
        old.connectionPool().evictAll();
        LinkedHashMap<PooledConnection, String> used;
        synchronized (connections) {
            used = new LinkedHashMap<>(connections);
            connections.clear();
        }
        MutableRef entries = new MutableRef();
        entries.value = open;
        MutableRef tasks = new MutableRef();
        MutableCounter expected = new MutableCounter();
        unnamed.ConnectionPool pool = switching;
        synchronized (pool.lock) {
            pool.generation++;
            expected.value = pool.generation;
            pool.status = ConnectionStatus.SWITCHING;
            tasks.value = pool.pending.snapshot();
        }
        Thread closing = new Thread(new ConnectionPoolCloser(entries, pool, tasks, used, expected), "player-connections-closer");
        closing.setDaemon(true);
        closing.start();
    }
}
