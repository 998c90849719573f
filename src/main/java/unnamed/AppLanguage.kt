package unnamed

/** The language the interface is shown in, as a BCP 47 tag ("en", "pt-BR"...). */
object AppLanguage {
    val tag: String
        get() = Localizer.current
}
