/*
 * Holds a fixed, ordered list of interface languages, each pairing a language tag with the
 * language's name written in that language. Regional and script variants such as pt-BR, zh-Hans
 * and zh-Hant are separate entries.
 */
package unnamed

/** The languages the interface can be shown in, English first (its texts are the table keys). */
object LanguageCatalog {
    /**
     * Java sees this as a static field. The order is kept as written, with English at index 0.
     */
    @JvmField
    val all: List<SupportedLanguage> = listOf(
        SupportedLanguage("en", "English"),
        SupportedLanguage("de", "Deutsch"),
        SupportedLanguage("fr", "Français"),
        SupportedLanguage("es", "Español"),
        SupportedLanguage("it", "Italiano"),
        SupportedLanguage("nl", "Nederlands"),
        SupportedLanguage("pt", "Português"),
        SupportedLanguage("pt-BR", "Português (Brasil)"),
        SupportedLanguage("pl", "Polski"),
        SupportedLanguage("cs", "Čeština"),
        SupportedLanguage("ro", "Română"),
        SupportedLanguage("hu", "Magyar"),
        SupportedLanguage("sv", "Svenska"),
        SupportedLanguage("da", "Dansk"),
        SupportedLanguage("nb", "Norsk bokmål"),
        SupportedLanguage("fi", "Suomi"),
        SupportedLanguage("el", "Ελληνικά"),
        SupportedLanguage("tr", "Türkçe"),
        SupportedLanguage("ru", "Русский"),
        SupportedLanguage("uk", "Українська"),
        SupportedLanguage("ar", "العربية"),
        SupportedLanguage("zh-Hans", "简体中文"),
        SupportedLanguage("zh-Hant", "繁體中文"),
        SupportedLanguage("ja", "日本語"),
        SupportedLanguage("ko", "한국어"),
    )

    /**
     * Returns the same list instance as all, not a copy.
     */
    val languages: List<SupportedLanguage>
        get() = all
}
