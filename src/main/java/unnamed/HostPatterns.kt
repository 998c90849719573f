package unnamed

/**
 * Patterns for the address typed into the setup form, used to suggest a corrected address when the
 * host was written with commas (10,0,0,5) or its port without a colon (example.com 8080).
 */
object HostPatterns {
    /** scheme with "://" (or nothing), authority (user info, host, port), and the rest. */
    @JvmField
    val ADDRESS = Regex("^([A-Za-z][A-Za-z0-9+.-]*://)?([^/?#]*)(.*)$")

    /** Blanks typed between the parts of a host ("10, 0, 0, 5"), dropped before commas become dots. */
    @JvmField
    val SEPARATORS = Regex("\\s+")

    /** A usable host: localhost, a dotted IPv4 address or a name ending in letters, with an optional :port. */
    @JvmField
    val VALID_HOST = Regex(
        "^(localhost|(\\d{1,3}\\.){3}\\d{1,3}|([A-Za-z0-9](?:[A-Za-z0-9-]*[A-Za-z0-9])?\\.)+[A-Za-z][A-Za-z0-9-]*)(:\\d{1,5})?$",
    )

    /** A host (group 1) followed by a port (group 2) set off by a blank, dot, comma, semicolon or underscore. */
    @JvmField
    val HOST_WITH_PORT = Regex("^(.+?)[\\s.,;_]+(\\d{1,5})$")
}

/** Patterns for a playlist address. */
object PlaylistPatterns {
    /** An http or https address with no blanks in it, as the M3U tab's field must hold. */
    @JvmField
    val DEFAULT = Regex("^https?://\\S+$", RegexOption.IGNORE_CASE)
}
