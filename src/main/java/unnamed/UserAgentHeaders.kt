package unnamed

/**
 * The two User-Agent strings a provider request can go out with (ThemeTokens.buildUserAgent):
 * the app's own and a browser's. [MediaSource] names which one a request uses.
 */
class UserAgentHeaders(val appAgent: String, val browserAgent: String) {
    /** The agent string for [source]. */
    fun agentFor(source: MediaSource): String = when (source) {
        MediaSource.APP -> appAgent
        MediaSource.BROWSER -> browserAgent
    }
}
