package unnamed

/** One guide entry as the screens read it; times in epoch ms, [rating] the XMLTV rating text. */
data class Programme(
    val channelId: String,
    val start: Long,
    val stop: Long,
    val title: String,
    val description: String,
    val categories: List<String>,
    val rating: String,
)
