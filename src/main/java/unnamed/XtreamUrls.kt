package unnamed

/** Xtream account URLs as the setup form and the film loader use them. */
object XtreamUrls {
    /** The account in a credentials URL (.../get.php or .../player_api.php?username=&password=), or null. */
    @JvmStatic
    fun parseAccount(text: String?): Message2? = XtreamMapper.parseCredentialsUrl(text)

    /** The server base of a URL that ends in an Xtream API path, or null when it ends in none. */
    @JvmStatic
    fun baseUrl(url: ParsedUrl): String? {
        val parsed = Coroutines.parseUrl(url.scheme + "://" + url.host + url.rest) ?: return null
        return XtreamMapper.buildBaseUrl(parsed)
    }

    /** The player_api.php URL of [action] for [account]; [params], when given, starts with "&". */
    @JvmStatic
    fun buildUrl(account: Message2, action: String, params: String?): String =
        XtreamMapper.buildApiUrl(account, action, params ?: "")
}
