package unnamed

/**
 * The formats known for playing one stream: the one that last worked for its account, the one in
 * its URL, the ones the account allows, and the URL itself.
 */
data class StreamInfo(
    val lastFormat: String?,
    val urlFormat: String?,
    val allowedFormats: List<String>?,
    val url: String,
)
