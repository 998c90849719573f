/*
 * OkHttp interceptor whose mode byte selects one of three behaviors over one state object. Mode 0
 * adds a default User-Agent. Mode 1 gates requests through a shared ConnectionPool and, after a
 * success, repeats the request once a timeout passes. Any other mode retries a failed HTTPS
 * request once on a fallback URL. The state must be a String, a ConnectionPool or a CacheConfig to
 * match the mode's cast, and every throwable leaves unchanged through rethrow.
 */
package unnamed;

import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RetryInterceptor implements Interceptor {
    public final byte mode;
    public final Object state;

    @Override
    public final Response intercept(Chain chain) {
        try {
            byte mode = this.mode;
            String fallbackUrl = null;
            Object obj = this.state;
            switch (mode) {
                case 0: {
                    Request build = chain.request();
                    build.getClass();
                    // The header is added only when the request has none, so a User-Agent set by
                    // the caller is kept. Requests are immutable, which is why a new one is built.
                    if (build.header("User-Agent") == null) {
                        Request.Builder repository = build.newBuilder();
                        repository.header("User-Agent", (String) obj);
                        build = repository.build();
                    }
                    return chain.proceed(build);
                }
                case 1: {
                    Call call = chain.call();
                    String host = chain.request().url().host();
                    ConnectionPool pool = (ConnectionPool) obj;
                    Integer streamId;
                    // Wait while the pool is closing, or busy with a request for this host.
                    synchronized (pool.lock) {
                        // The loop leaves only when the status is not CLOSING, GRACE or SENT, and
                        // is not SWITCHING for a host already tracked. Otherwise it checks for
                        // cancellation and waits up to 50 ms before checking again.
                        while (true) {
                            ConnectionStatus status = pool.status;
                            if (status != ConnectionStatus.CLOSING && status != ConnectionStatus.GRACE) {
                                ConnectionStatus sent = ConnectionStatus.SENT;
                                if (status != sent && (status != ConnectionStatus.SWITCHING || !pool.trackedHosts.contains(host))) {
                                    // Only a FRESH pool is claimed: it moves to SENT and this call
                                    // takes nextStreamId. Any other passing status lets the
                                    // request through with no stream id.
                                    if (pool.status == ConnectionStatus.FRESH) {
                                        pool.status = sent;
                                        streamId = pool.nextStreamId;
                                    } else {
                                        streamId = null;
                                    }
                                    break;
                                }
                            }
                            if (call.isCanceled()) {
                                throw new IOException("Canceled");
                            }
                            // wait gives up the lock while waiting, so other threads can change
                            // the status. The 50 ms cap rechecks cancellation even when no thread
                            // calls notify.
                            pool.lock.wait(50L);
                        }
                    }
                    Request request = chain.request();
                    Response response;
                    // Without a stream id, the request goes straight through at the end of the
                    // branch and no release is made.
                    if (streamId != null) {
                        // phase goes to every pool.release call: it is 0 when the first response
                        // failed or was unsuccessful, 1 after the first success, and 2 when the
                        // repeat also succeeded.
                        int phase = 0;
                        boolean successful;
                        try {
                            response = chain.proceed(request);
                            Set cachedHosts = ConnectionPool.CACHED_SET;
                            successful = ShapeUtils.isSuccessful(response);
                        } catch (Throwable t) {
                            // A throwing proceed still releases the claimed stream before the
                            // error propagates.
                            pool.release(streamId, null, phase, false);
                            throw t;
                        }
                        if (successful) {
                            phase = 1;
                            boolean retrySuccessful;
                            try {
                                // The first successful response is closed and discarded; only the
                                // response from the repeat is returned.
                                response.close();
                                pool.pending.track(call);
                                pool.timer.scheduler.flush();
                                // The deadline is in nanoseconds; for example, timeoutMillis 2000
                                // gives now plus 2,000,000,000 ns.
                                long deadline = pool.timeoutMillis * 1000000L + System.nanoTime();
                                while (true) {
                                    if (call.isCanceled()) {
                                        throw new IOException("Canceled");
                                    }
                                    // Remaining time is in whole milliseconds. Sleeps last at most
                                    // 50 ms, so cancellation is checked at least that often, and
                                    // the request is sent again once remaining reaches 0.
                                    long remaining = (deadline - System.nanoTime()) / 1000000L;
                                    if (remaining <= 0L) {
                                        response = chain.proceed(chain.request());
                                        Set cachedHosts = ConnectionPool.CACHED_SET;
                                        retrySuccessful = ShapeUtils.isSuccessful(response);
                                        break;
                                    }
                                    Thread.sleep(Math.min(remaining, 50L));
                                }
                            } catch (Throwable t) {
                                // Cancellation, an interrupted sleep or a failing repeat each
                                // release the stream with phase 1 before the error propagates.
                                pool.release(streamId, null, phase, false);
                                throw t;
                            }
                            if (retrySuccessful) {
                                phase = 2;
                            }
                        } else {
                            // An unsuccessful first response is returned as is, and the stream is
                            // released with phase 0.
                            phase = 0;
                        }
                        try {
                            // Normally the stream is released with the returned response's
                            // headers; if that release throws, it is released again with null
                            // headers.
                            pool.release(streamId, response.headers(), phase, false);
                            return response;
                        } catch (Throwable t) {
                            pool.release(streamId, null, phase, false);
                            throw t;
                        }
                    }
                    return chain.proceed(request);
                }
                default:
                    Request request = chain.request();
                    try {
                        return chain.proceed(request);
                    } catch (IOException e) {
                        // Only a request that is not canceled and uses HTTPS can be retried; all
                        // other failures rethrow the original IOException.
                        boolean canceled = chain.call().isCanceled();
                        if (!canceled && request.url().isHttps()) {
                            CacheConfig config = (CacheConfig) obj;
                            String rawHost = request.url().toString();
                            List trustedHosts = UrlUtils.trustedHosts;
                            Map hosts = config.hosts;
                            Map aliases = config.aliases;
                            hosts.getClass();
                            // A fallback is chosen only when toHttpUrl returns a URL and the
                            // request's host key is in config.hosts or has a non-null alias.
                            String candidate = UrlUtils.toHttpUrl(rawHost);
                            if (candidate != null) {
                                String hostKey = UrlUtils.hostKey(rawHost);
                                if (hostKey != null && (hosts.containsKey(hostKey) || aliases.get(hostKey) != null)) {
                                    fallbackUrl = candidate;
                                }
                            }
                            if (fallbackUrl == null) {
                                throw e;
                            }
                            // Even with a fallback, there is one retry, and only for IO errors
                            // that isRetriableIo accepts. If the retry fails, that error
                            // propagates with no further attempt.
                            boolean isRetriableIo = MiscUtils.isRetriableIo(e);
                            if (isRetriableIo) {
                                Request.Builder repository2 = request.newBuilder();
                                repository2.url(fallbackUrl);
                                return chain.proceed(repository2.build());
                            }
                            throw e;
                        }
                        throw e;
                    }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Selects the fallback branch with CacheConfig.DEFAULT as its state; getClass fails fast when
     * DEFAULT is null.
     */
    public RetryInterceptor() {
        this.mode = 2;
        CacheConfig config = CacheConfig.DEFAULT;
        config.getClass();
        this.state = config;
    }

    /**
     * The state must match the cast that mode b performs in intercept.
     */
    public RetryInterceptor(Object obj, byte b) {
        this.mode = b;
        this.state = obj;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The return type exists only so callers can write throw rethrow(...).
        throw (T) thrown;
    }
}
