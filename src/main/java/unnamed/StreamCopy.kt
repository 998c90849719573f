package unnamed

import android.net.Uri
import androidx.media3.common.util.UriUtil
import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist
import androidx.media3.exoplayer.hls.playlist.HlsMultivariantPlaylist
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.net.UnknownServiceException
import javax.net.ssl.SSLException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import okhttp3.Response

/*
 * The pieces of AppComponents' recording role (writeStream, fetchNext, resolveSource): copying a
 * provider's stream, progressive or HLS, into a file.
 */

/** A media playlist: its segments, target duration and whether it has ended. */
typealias MediaPlaylist = Media

/** One segment of a media playlist. */
typealias MediaSegment = HlsSegment

/** The address as text. */
val HttpUrl.text: String
    get() = toString()

/** Two texts: a playlist's body ([left]) and the address it came from ([right]). */
data class TextPair(@JvmField val left: Any?, @JvmField val right: Any?)

/**
 * Thrown when the recording file cannot be written: not a network failure, so never retried. Its
 * [reason] (appendDownload) is no_space when the device said it is full (ENOSPC), else write_failed.
 */
class StreamStopException(cause: IOException) : IOException(cause.message, cause) {
    val reason: String
        get() = if (message?.contains("ENOSPC") == true || message?.contains("No space left") == true) "no_space" else "write_failed"
}

object JobChecks {
    /** Throws the cancellation when the coroutine of [context] is no longer active. */
    @JvmStatic
    fun ensureActive(context: CoroutineContext) {
        context.ensureActive()
    }
}

object Delays {
    suspend fun delay(ms: Long) {
        kotlinx.coroutines.delay(ms)
    }
}

object IoRunner {
    /** Runs [task] on the IO dispatcher and gives its result. */
    suspend fun <T> runOnIo(task: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.IO, task)
}

object HttpCalls {
    /**
     * Executes [call] on the IO dispatcher; cancelling the calling coroutine cancels the call,
     * which makes the blocked execute throw.
     */
    @OptIn(InternalCoroutinesApi::class)
    suspend fun await(call: HttpCall): Response = withContext(Dispatchers.IO) {
        val handle = coroutineContext[Job]?.invokeOnCompletion(onCancelling = true) { cause -> if (cause != null) call.cancel() }
        try {
            call.execute()
        } finally {
            handle?.dispose()
        }
    }
}

object NetworkErrors {
    /**
     * Whether the other address of a provider (http for https) may work where this one failed:
     * refused or unreachable connections, timeouts, TLS failures and refused cleartext.
     */
    @JvmStatic
    fun isRetryable(e: IOException): Boolean =
        e is ConnectException || e is NoRouteToHostException || e is SocketTimeoutException ||
            e is SSLException || e is UnknownServiceException
}

/**
 * Routes a provider address through the scheme cache that RemoteFetcher keeps (CacheConfig): a
 * host whose https address failed while http worked is tried over http first for 7 days, and the
 * other address is the fallback.
 */
class UrlRouter(private val cache: CacheConfig = CacheConfig) {

    /** The addresses to try for one request; [routeKey] is what [remember] records. */
    class Route(private val decision: RoutingDecision) {
        fun rewrittenUrl(): String? = decision.first

        fun fallbackUrl(): String? = decision.second

        fun routeKey(): RoutingDecision = decision
    }

    fun route(url: String): Route {
        val alternate = UrlUtils.toHttpUrl(url)
        val hostKey = if (alternate != null) UrlUtils.hostKey(url) else null
        if (alternate == null || hostKey == null) {
            return Route(RoutingDecision(UrlMode.AS_GIVEN, null, url, null))
        }
        val now = cache.clock()
        // While a block is recorded for the host, no second address is tried.
        val skipSecond = (cache.fallbackBlockedUntil[hostKey] ?: Long.MIN_VALUE) > now
        val cached = cache.lastSuccess[hostKey]
        val decision = when {
            cached == null -> RoutingDecision(UrlMode.HTTPS, hostKey, url, if (skipSecond) null else alternate)
            now - cached.storedAt < 604_800_000L && cached.storedAt <= now ->
                RoutingDecision(UrlMode.HTTP, hostKey, alternate, if (skipSecond) null else url)
            else -> RoutingDecision(UrlMode.PROBE, hostKey, url, if (skipSecond) null else alternate)
        }
        return Route(decision)
    }

    /** Records that the first address failed at the transport level and the fallback worked. */
    fun remember(key: RoutingDecision) {
        cache.record(key, FetchStatus.TRANSPORT, FetchStatus.OK)
    }
}

/**
 * Where an HLS recording stands: the playlist address, a playlist body already fetched and not
 * yet used, and the sequence number of the last segment written.
 */
class StreamCursor(private var url: String, private var pending: String?) {
    private var lastSequence: Long? = null

    fun playlistUrl(): String = url

    fun pendingPlaylist(): String? = pending

    fun clearPendingPlaylist() {
        pending = null
    }

    /** Moves to a variant playlist; its segments are numbered anew. */
    fun switchPlaylist(variantUrl: String) {
        url = variantUrl
        pending = null
        lastSequence = null
    }

    fun lastSequence(): Long? = lastSequence

    fun updateLastSequence(sequence: Long) {
        lastSequence = sequence
    }
}

/** The recorder's name for HlsPlaylistParser (the app's HLS playlist reader). */
object PlaylistParser {
    /** The shared parser. */
    val config: PlaylistParser
        get() = this

    fun parse(text: String, baseUrl: String): MediaState? = HlsPlaylistParser.parsePlaylist(text, baseUrl)

    fun newSegments(media: Media, lastSequence: Long?): List<Any?> = HlsPlaylistParser.segmentsAfter(media, lastSequence) as List<Any?>

    fun reloadDelay(media: Media, hadNewSegments: Boolean): Long = HlsPlaylistParser.computeRefreshDelayMs(media, hadNewSegments)
}

/** Tells an HLS playlist from a progressive stream. */
object PlaylistSniffer {
    /** The shared sniffer. */
    val config: PlaylistSniffer
        get() = this

    /**
     * True for an mpegurl content type, an address whose path ends in .m3u8 or .m3u, or a body
     * that starts with #EXTM3U.
     */
    fun looksLikePlaylist(contentType: String?, url: String, bodyPeek: String?): Boolean {
        if (contentType != null && contentType.contains("mpegurl", ignoreCase = true)) return true
        val path = url.substringBefore('#').substringBefore('?').lowercase()
        if (path.endsWith(".m3u8") || path.endsWith(".m3u")) return true
        return bodyPeek != null && bodyPeek.trimStart('\uFEFF', ' ', '\t', '\r', '\n').startsWith("#EXTM3U")
    }
}

/**
 * Copies a response body into the recording: true when the body ended, false when the owner's
 * clock reached [deadline] first. A failed write is a StreamStopException.
 */
class BodyCopyTask(
    private val owner: AppComponents,
    private val deadline: Long,
    private val input: InputStream,
    private val progress: ProgressCounter,
    private val stream: OutputStream,
    private val response: Response,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        val clock = owner.cache as Producer
        val buffer = ByteArray(64 * 1024)
        while (true) {
            coroutineContext.ensureActive()
            if ((clock.produce() as Number).toLong() >= deadline) return false
            val read = input.read(buffer)
            if (read < 0) return true
            try {
                stream.write(buffer, 0, read)
            } catch (e: IOException) {
                throw StreamStopException(e)
            }
            progress.add(read.toLong())
        }
    }
}
