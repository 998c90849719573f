package unnamed

/**
 * One language of the app's interface. [tag] is the BCP 47 tag the locale matcher compares
 * (case-insensitively); [code] names the table in assets/i18n/<code>.json and is what gets
 * stored and published. [isAvailable] is false for a language that is listed but not offered.
 */
class SupportedLanguage(
    @JvmField val tag: String,
    val name: String,
    val isAvailable: Boolean = true,
) {
    val code: String
        get() = tag
}
