package unnamed

/**
 * The formats known for playing one stream: the one that last worked for its account, the one in
 * its URL, the ones the account allows, and the URL itself.
 */
data class StreamInfo @JvmOverloads constructor(
    val lastFormat: String?,
    val urlFormat: String?,
    val allowedFormats: List<String>?,
    val url: String,
    /** The user agent sent with the stream (request.name in the download); null sends none. */
    val name: String? = null,
) {
    /** The stream address, as the recording code asks for it. */
    fun url(): String = url
}
