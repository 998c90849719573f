package unnamed

import java.io.IOException
import java.io.InterruptedIOException
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withTimeout

/**
 * HTTP client for provider communication. Picks between a URL and its alternate
 * from the routing history and retries failed requests.
 */
class RemoteFetcher(val client: HttpClient) {
    /** A fetcher over the OkHttp client of the app's API client, as CatalogDatabaseFactory builds it. */
    constructor(api: ApiClient) : this(api.httpClient)

    /**
     * All backoff waits go through this, so they suspend instead of blocking the thread.
     */
    val delayer: suspend (Long) -> Unit = { delay(it) }
    val cacheConfig = CacheConfig
    val store = ConfigStore

    /** Returns the response for the routed URL, or throws on failure. */
    suspend fun resolveAndFetch(
        url: String,
        deadline: Long,
        headers: Map<String, String>,
        source: MediaSource?
    ): ResourceHandle {
        val lastSuccess = cacheConfig.lastSuccess
        val now = cacheConfig.clock()
        val blockedUntil = cacheConfig.fallbackBlockedUntil
        val alternate = UrlUtils.toHttpUrl(url)
        val hostKey = if (alternate != null) UrlUtils.hostKey(url) else null
        val decision = if (alternate != null && hostKey != null) {
            // While a block is recorded for the host, no second URL is tried.
            val skipSecond = (blockedUntil[hostKey] ?: Long.MIN_VALUE) > now
            val cached = lastSuccess[hostKey]
            when {
                cached == null -> RoutingDecision(UrlMode.HTTPS, hostKey, url, if (skipSecond) null else alternate)
                // An entry younger than 7 days puts the alternate URL first.
                now - cached.storedAt < 604_800_000L && cached.storedAt <= now ->
                    RoutingDecision(UrlMode.HTTP, hostKey, alternate, if (skipSecond) null else url)
                else -> RoutingDecision(UrlMode.PROBE, hostKey, url, if (skipSecond) null else alternate)
            }
        } else {
            RoutingDecision(UrlMode.AS_GIVEN, null, url, null)
        }
        // The components are read in order: origin, host key, first URL, second URL.
        val (origin, _, first, second) = decision

        // Without routing, the URL is fetched once and nothing is recorded in the last-success
        // cache.
        if (origin == UrlMode.AS_GIVEN || first == null) {
            val tracker = ConnectionTracker()
            val r0 = fetchFrom(url, deadline, headers, source, tracker)
            rejectIfTooLarge(r0); return r0
        }

        val fetched = fetchOutcome(first, deadline, headers, source)
        if (fetched is SuccessOutcome) {
            cacheConfig.record(decision, statusOf(first, fetched.handle), null)
            rejectIfTooLarge(fetched.handle); return fetched.handle
        }
        val tagged = fetched as TaggedPayload
        // The second URL is tried only when the first failure is classified as fallback-worthy and
        // a second URL exists. Otherwise the first failure is recorded alone and its exception is
        // rethrown.
        val alt = second.takeIf { UrlUtils.isTransportFailure(tagged.metadata) } ?: run {
            cacheConfig.record(decision, tagged.metadata, null)
            throw tagged.payload
        }
        val retry = try {
            coroutineContext.ensureActive()
            fetchOutcome(alt, deadline, headers, source)
        } catch (e: CancellationException) {
            cacheConfig.record(decision, tagged.metadata, FetchStatus.OTHER)
            throw e
        }
        return when (retry) {
            is SuccessOutcome -> {
                cacheConfig.record(decision, tagged.metadata, statusOf(alt, retry.handle))
                rejectIfTooLarge(retry.handle)
                retry.handle
            }
            is TaggedPayload -> {
                cacheConfig.record(decision, tagged.metadata, retry.metadata)
                // If the second failure would also have warranted a fallback, the first URL's
                // exception is thrown instead of the second's.
                val keep = if (UrlUtils.isTransportFailure(retry.metadata)) tagged.payload else retry.payload
                throw keep
            }
        }
    }

    /** Single fetch from a fully-resolved URL. */
    suspend fun fetchFrom(
        url: String,
        deadline: Long,
        headers: Map<String, String>,
        source: MediaSource?,
        tracker: ConnectionTracker
    ): ResourceHandle {
        val req: HttpRequest
        try {
            val builder = RequestBuilder()
            builder.url(url)
            builder.tag(ConnectionTracker::class, tracker)
            if (source != null) builder.tag(MediaSource::class, source)
            for ((k, v) in headers) builder.header(k, v)
            req = builder.build()
        } catch (e: IllegalArgumentException) {
            throw FetchException("Failed to parse URL", cause = e)
        }
        val call = HttpCall(client, req)
        call.addEventListener(tracker)
        try {
            // The deadline is in milliseconds. runInterruptible lets the timeout interrupt the
            // blocking execute() instead of waiting for it to return.
            return withTimeout(deadline) { runInterruptible { call.execute() } }
        } catch (e: TimeoutCancellationException) {
            tracker.finished = true
            // Only the timeout path cancels the call. The IOException paths arrive after the call
            // has already failed.
            call.cancel()
            throw FetchException("provider_timeout", cause = e)
        } catch (e: InterruptedIOException) {
            tracker.finished = true
            throw FetchException("provider_timeout", cause = e)
        } catch (e: IOException) {
            tracker.finished = true
            throw FetchException("Failed to fetch", cause = e)
        }
    }

    /**
     * Without a source or User-Agent header, waits for the rate limit and walks the
     * candidate sources, with a backoff delay between candidates.
     */
    suspend fun fetchWithRetry(
        url: String,
        deadline: Long = 8000L,
        headers: Map<String, String> = emptyMap(),
        source: MediaSource? = null,
    ): ResourceHandle {
        // An explicit source or any-case User-Agent header skips the throttle and the candidate
        // chain entirely.
        if (source != null || headers.keys.any { it.equals("User-Agent", ignoreCase = true) }) {
            return resolveAndFetch(url, deadline, headers, source)
        }
        store.delay(1000L)
        var chain = GroupKeys.defaultCandidates
        // The preferred candidate moves to the front and is removed from its old position, so it
        // is never tried twice.
        GroupKeys.preferred(GroupKeys.resolve(EventType.CATALOGUE, url), store.snapshot)
            ?.let { chain = listOf(it) + (chain - it) }
        val effective = chain.first()
        // If the stored entry already equals the chosen first candidate, only that one is tried.
        val original = synchronized(store) {
            val k = GroupKeys.resolve(EventType.CATALOGUE, url)
            return@synchronized k?.let { store.entries[k] } == effective
        }
        if (original) chain = chain.take(1)
        var index = 0
        var candidate = chain[index]
        var last = resolveAndFetch(url, deadline, headers, candidate)

        // Advance on a 4xx outside the terminal set so the chain keeps being walked;
        // the last candidate's outcome is returned as-is.
        while (index != chain.lastIndex && last.statusCode in 400..499 && last.statusCode !in FetchConfig.terminalStatusCodes) {
            last.close()
            // The delay is indexed by candidate position and clamps to the last configured delay.
            // With delays [500, 1000], the third and later gaps each wait 1000.
            val cooldown = FetchConfig.backoffDelaysMs.getOrNull(index)
                ?: FetchConfig.backoffDelaysMs.last()
            delayer(cooldown)
            index = index + 1
            candidate = chain[index]; last = resolveAndFetch(url, deadline, headers, candidate)
        }

        // Remember the candidate only when it succeeded.
        if (last.cacheable) store.putValue(EventType.CATALOGUE, url, candidate)
        return last
    }

    /**
     * Fetch `url` with bounded retries on failures and on retryable status codes,
     * waiting a backoff delay before each retry.
     */
    suspend fun fetch(url: String, deadline: Long = 8000L, headers: Map<String, String> = emptyMap()): ResourceHandle {
        var lastEx: FetchException? = null
        repeat(FetchConfig.maxAttempts) { attempt ->
            // Sleep only before retrying (never before trying)
            if (attempt > 0) {
                // Attempt n waits backoffDelaysMs[n-1]. When the delays run out before
                // maxAttempts, the last error is thrown without a further try.
                val delayMs = FetchConfig.backoffDelaysMs.getOrNull(attempt - 1)
                    ?: throw lastEx ?: FetchException("provider_unreachable")
                delayer(delayMs)
            }
            val r = try {
                fetchWithRetry(url, deadline, headers, source = null)
            } catch (xEx: FetchException) {
                lastEx = xEx
                return@repeat
            }
            if (r.cacheable) return r
            r.close()
            val xEx = createHttpError(r.statusCode)
            lastEx = xEx
            // Statuses outside the retryable set fail right away.
            if (r.statusCode !in FetchConfig.retryableStatusCodes) throw xEx
        }
        throw lastEx ?: FetchException("provider_unreachable")
    }

    /** The answer of [url], with the retries of [fetch]; a failed status throws FetchException. */
    suspend fun fetchText(url: String): ResourceHandle = fetch(url)

    /** The answer of [url] whatever its status; the caller checks [ok] and closes it. */
    suspend fun fetchResponse(url: String): ResourceHandle = fetchWithRetry(url)

    /**
     * Opens the body of [url] as a stream, with the retries of [fetch] and up to two minutes per
     * attempt for large guide files. Closing the stream closes the response.
     */
    suspend fun open(url: String): okio.Source = fetch(url, 120_000L).body.source()

    /** Fetches once and wraps the response, or the failure with its classification. */
    suspend fun fetchOutcome(
        url: String,
        deadline: Long,
        headers: Map<String, String>,
        source: MediaSource?,
    ): FetchOutcome {
        val tracker = ConnectionTracker()
        val res = try {
            SuccessOutcome(fetchFrom(url, deadline, headers, source, tracker))
        } catch (e: FetchException) {
            val state = tracker.state
            val status = when {
                e.response != null -> FetchStatus.STATUS
                e.message == "Failed to parse URL" -> FetchStatus.OTHER
                // A coroutine timeout is classified as DEADLINE, whatever the tracker last saw.
                e.cause is TimeoutCancellationException -> UrlUtils.classifyError(state, FailureReason.DEADLINE)
                else -> UrlUtils.classifyError(state, MiscUtils.classifyError(e.cause))
            }
            TaggedPayload(e, status)
        }
        return res
    }

    companion object {
        /** Classify for last-success cache. */
        fun statusOf(via: String, r: ResourceHandle): FetchStatus {
            val code = r.statusCode
            val redirected = r.location != null
            val host = r.request.url.host
            var base = FetchStatus.REDIRECTED
            // A redirect code, a Location header, or a final host on a different base domain
            // yields REDIRECTED. An empty host counts as the same host.
            if (!redirected && code !in UrlUtils.REDIRECT_CODES) {
                val sameHost = host.isEmpty() ||
                    UrlUtils.baseDomain(via).let { it != null && UrlUtils.baseDomain(host) == it }
                if (sameHost) {
                    base = if (code in 200..299) FetchStatus.OK else FetchStatus.STATUS
                }
            }
            return when {
                // A 2xx response that is too large is recorded as STATUS, not OK.
                base == FetchStatus.OK && isTooLarge(r) -> FetchStatus.STATUS
                else -> base
            }
        }

        /** Closes and rejects a response whose declared body length exceeds 150 MiB. */
        fun rejectIfTooLarge(response: ResourceHandle) {
            if (isTooLarge(response)) {
                response.body.size()
                response.close()
                throw FetchException("provider_too_large")
            }
        }

        fun isTooLarge(r: ResourceHandle): Boolean {
            val size = r.body.size().takeIf { it >= 0 }
            // 157_286_400 is 150 × 1024 × 1024. A negative size means the length is unknown, and
            // such a response is never rejected.
            return size != null && size >= 0 && size > 157_286_400L
        }
    }
}
