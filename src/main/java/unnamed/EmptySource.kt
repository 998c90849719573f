package unnamed

/** A Stalker (MAG) portal: its address and the MAC address the box presents. */
data class EmptySource(
    val baseUrl: String,
    val mac: String,
) : Source2
