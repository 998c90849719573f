package unnamed

/**
 * The client identity a provider request goes out as, tagged on the request for the header
 * interceptor: the app's own User-Agent or the browser one (UserAgentHeaders.appAgent/browserAgent).
 * Some providers refuse one and accept the other, so RemoteFetcher walks them in turn.
 */
enum class MediaSource {
    APP,
    BROWSER,
}
