package unnamed

import java.util.Locale

/** The i18n lookup under the bare name the Kotlin screens call: [Localizer.localize]. */
fun translate(english: String, args: Map<String, Any?>?): String = Localizer.localize(english, args)

/**
 * The locale numbers are written in: the interface language when one other than English is in
 * use, else [fallback] (the device's), so that digits and grouping match the surrounding text.
 */
fun numberLocale(fallback: Locale): Locale {
    val current = Localizer.current
    return if (current == "en" || current.isEmpty()) fallback else Locale.forLanguageTag(current)
}
