package unnamed

/** The i18n lookup under the name runPairing uses: Message.of(english, args) is Localizer.localize. */
typealias Message = Localizer

fun Localizer.of(english: String, args: Map<String, Any?>?): String = Localizer.localize(english, args)
