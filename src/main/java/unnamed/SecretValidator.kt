package unnamed

/** The shape a device secret from the maker API must have before it is stored or sent. */
object SecretValidator {
    /** 16 to 256 URL-safe characters (letters, digits, '-', '_', '.', '~'). */
    val SECRET_FORMAT = Regex("^[A-Za-z0-9._~-]{16,256}$")

    val pattern: Regex get() = SECRET_FORMAT
}
