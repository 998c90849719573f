/*
 * Wraps one OkHttp call so that extra EventListeners can be attached after the call is built and
 * still receive its events. The constructor rebuilds the client with a listener factory that
 * builds a CallEvents around the client's own listener and the shared listener list. Each event
 * goes first to the client's listener, then to the added listeners in the order they were added.
 * The list is read at every event, so a listener added before execute sees the whole call, while
 * one added during the run sees only the events that follow.
 */
package unnamed

import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.Call
import okhttp3.Connection
import okhttp3.EventListener
import okhttp3.Handshake
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response

/**
 * Shorter names for the OkHttp types used elsewhere.
 */
typealias HttpClient = OkHttpClient

typealias RequestBuilder = Request.Builder

typealias HttpRequest = Request

/**
 * One OkHttp call of [client] for [request] to which event listeners can be added before it runs;
 * the client's own listener still gets every event.
 */
class HttpCall(client: OkHttpClient, request: Request) {
    /**
     * Copy-on-write, so an add from another thread while OkHttp is dispatching events never
     * disturbs the loop in CallEvents. Each event iterates a snapshot of the list taken when that
     * event starts.
     */
    private val listeners = CopyOnWriteArrayList<EventListener>()
    private val call: Call

    init {
        // Read from the original client, so the new factory delegates to the client's listener
        // rather than to the factory being installed.
        val own = client.eventListenerFactory
        // The rebuilt client shares the original's connection pool and dispatcher; only its
        // listener factory differs. The factory runs when newCall creates the call and hands
        // CallEvents the list itself, not a copy, so later adds reach it.
        call = client.newBuilder()
            .eventListenerFactory { c -> CallEvents(own.create(c), listeners) }
            .build()
            .newCall(request)
    }

    /**
     * Best called before execute; an add made mid-call takes effect from the next event on.
     */
    fun addEventListener(listener: EventListener) {
        listeners.add(listener)
    }

    /**
     * Blocks until the response headers arrive or the call fails. OkHttp lets a call execute only
     * once, so a second execute throws IllegalStateException.
     */
    @Throws(IOException::class)
    fun execute(): Response = call.execute()

    /**
     * Can be called from another thread while execute is blocked; the resulting canceled event
     * reaches every listener through CallEvents.
     */
    fun cancel() = call.cancel()
}

/** Hands every event to the client's listener and to the added ones. */
private class CallEvents(
    private val own: EventListener,
    private val added: List<EventListener>,
) : EventListener() {
    /**
     * Inline, so each override compiles to a direct call on each listener. The client's listener
     * runs first, then the added ones; there is no try/catch, so an exception from one listener
     * stops the rest from hearing that event.
     */
    private inline fun each(block: (EventListener) -> Unit) {
        block(own)
        for (l in added) block(l)
    }

    /**
     * Each override forwards its arguments unchanged; only the fan-out to several listeners is
     * added.
     */
    override fun callStart(call: Call) = each { it.callStart(call) }
    override fun proxySelectStart(call: Call, url: HttpUrl) = each { it.proxySelectStart(call, url) }
    override fun proxySelectEnd(call: Call, url: HttpUrl, proxies: List<Proxy>) = each { it.proxySelectEnd(call, url, proxies) }
    override fun dnsStart(call: Call, domainName: String) = each { it.dnsStart(call, domainName) }
    override fun dnsEnd(call: Call, domainName: String, inetAddressList: List<InetAddress>) = each { it.dnsEnd(call, domainName, inetAddressList) }
    override fun connectStart(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy) = each { it.connectStart(call, inetSocketAddress, proxy) }
    override fun secureConnectStart(call: Call) = each { it.secureConnectStart(call) }
    override fun secureConnectEnd(call: Call, handshake: Handshake?) = each { it.secureConnectEnd(call, handshake) }
    override fun connectEnd(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy, protocol: Protocol?) = each { it.connectEnd(call, inetSocketAddress, proxy, protocol) }
    override fun connectFailed(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy, protocol: Protocol?, ioe: IOException) = each { it.connectFailed(call, inetSocketAddress, proxy, protocol, ioe) }
    override fun connectionAcquired(call: Call, connection: Connection) = each { it.connectionAcquired(call, connection) }
    override fun connectionReleased(call: Call, connection: Connection) = each { it.connectionReleased(call, connection) }
    override fun requestHeadersStart(call: Call) = each { it.requestHeadersStart(call) }
    override fun requestHeadersEnd(call: Call, request: Request) = each { it.requestHeadersEnd(call, request) }
    override fun requestBodyStart(call: Call) = each { it.requestBodyStart(call) }
    override fun requestBodyEnd(call: Call, byteCount: Long) = each { it.requestBodyEnd(call, byteCount) }
    override fun requestFailed(call: Call, ioe: IOException) = each { it.requestFailed(call, ioe) }
    override fun responseHeadersStart(call: Call) = each { it.responseHeadersStart(call) }
    override fun responseHeadersEnd(call: Call, response: Response) = each { it.responseHeadersEnd(call, response) }
    override fun responseBodyStart(call: Call) = each { it.responseBodyStart(call) }
    override fun responseBodyEnd(call: Call, byteCount: Long) = each { it.responseBodyEnd(call, byteCount) }
    override fun responseFailed(call: Call, ioe: IOException) = each { it.responseFailed(call, ioe) }
    override fun callEnd(call: Call) = each { it.callEnd(call) }
    override fun callFailed(call: Call, ioe: IOException) = each { it.callFailed(call, ioe) }
    override fun canceled(call: Call) = each { it.canceled(call) }
    override fun satisfactionFailure(call: Call, response: Response) = each { it.satisfactionFailure(call, response) }
    override fun cacheHit(call: Call, response: Response) = each { it.cacheHit(call, response) }
    override fun cacheMiss(call: Call) = each { it.cacheMiss(call) }
    override fun cacheConditionalHit(call: Call, cachedResponse: Response) = each { it.cacheConditionalHit(call, cachedResponse) }
    override fun retryDecision(call: Call, exception: IOException, retry: Boolean) = each { it.retryDecision(call, exception, retry) }
    override fun followUpDecision(call: Call, networkResponse: Response, nextRequest: Request?) = each { it.followUpDecision(call, networkResponse, nextRequest) }
}
