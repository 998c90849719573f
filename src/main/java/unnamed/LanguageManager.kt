/*
 * Holds the current UI language as a StateFlow and loads its translation table into Localizer.
 * detectSystemLanguage takes the saved preference, or else picks from the system locale list, and
 * then applies it. saveLanguage writes the choice and then applies it. applyLanguage resolves the
 * code through LocaleMatcher and falls back to "en". It loads the data on the IO dispatcher and
 * then sets Localizer's current locale and table.
 */
package unnamed

import android.content.res.Resources
import androidx.core.os.LocaleListCompat
import app.fenrivan.tv.LumenApp
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

/**
 * LanguageManager — manages language detection, loading, and application.
 */
class LanguageManager(
    @JvmField val app: LumenApp,
    private val preferences: SettingsRepository,
) {

    /**
     * The language is "en" until a language is applied.
     */
    private val languageState = MutableStateFlow("en")
    private val loadingState = MutableStateFlow(false)

    val language: StateFlow<String> = languageState.asStateFlow()
    val isLoading: StateFlow<Boolean> = loadingState.asStateFlow()

    suspend fun applyLanguage(locale: String) {
        val supportedLocaleOrNull = LocaleMatcher.findLocale(locale)
        // An unknown or unavailable locale falls back to "en".
        val localeId = if (supportedLocaleOrNull != null && supportedLocaleOrNull.isAvailable) {
            supportedLocaleOrNull.code
        } else {
            "en"
        }
        val pluralData = withContext(Dispatchers.IO) { Localizer.load(this@LanguageManager, localeId) }
        val matchedLocaleOrNull = LanguageCatalog.languages.find { it.code == localeId }
        // This is a second check against LanguageCatalog. If it fails, Localizer gets "en" with an
        // empty table.
        val hasAllRequired = matchedLocaleOrNull != null && matchedLocaleOrNull.isAvailable
        val finalLocale = if (hasAllRequired) localeId else "en"
        val finalData = if (hasAllRequired) pluralData else emptyMap()
        Localizer.current = finalLocale
        Localizer.table = finalData
        // Publishes localeId, which can differ from Localizer.current when the catalog check
        // above fails.
        languageState.value = localeId
    }

    suspend fun saveLanguage(locale: String) {
        // The choice is stored under "ui_language" before it is applied.
        preferences.writeValue("ui_language", StringSerializer, locale, "default")
        applyLanguage(locale)
    }

    suspend fun detectSystemLanguage() {
        // An IOException on read is treated as having no saved value.
        val savedUiLanguageOrNull = try {
            preferences.readValue("ui_language", StringSerializer, "default")
        } catch (ioException: IOException) {
            null
        }

        val selectedLocale = if (savedUiLanguageOrNull != null) {
            savedUiLanguageOrNull
        } else {
            // The system tags are tried in list order, and the first one that resolves wins.
            val systemLocales = Resources.getSystem().configuration.locales
            val localeList = LocaleListCompat.wrap(systemLocales)
            val languageTags = mutableListOf<String>()
            for (index in 0 until systemLocales.size()) {
                val languageTag = localeList.get(index)?.toLanguageTag()
                if (languageTag != null) {
                    languageTags.add(languageTag)
                }
            }

            var matchedLocale = "en"
            for (locale in languageTags) {
                val lowercase = locale.lowercase(Locale.ROOT)
                // For example, if the tags are just ["pt"], no tag carries a region, so "pt-BR" is
                // looked up. If the Portuguese lookup fails, the general lookup below still runs
                // for "pt".
                if (lowercase == "pt") {
                    // Plain "pt" is kept only if a listed Portuguese tag has one of the known regions
                    val hasKnownRegion = languageTags.any { tag ->
                        val parts = LocaleMatcher.separatorPattern.regex.split(tag.lowercase(Locale.ROOT))
                        parts[0] == "pt" && LocaleMatcher.portugueseRegions.contains(LocaleMatcher.findRegion(parts))
                    }
                    val portugueseLocaleOrNull = LocaleMatcher.findLocale(if (hasKnownRegion) "pt" else "pt-BR")
                    if (portugueseLocaleOrNull != null) {
                        matchedLocale = portugueseLocaleOrNull.code
                        break
                    }
                }
                val currentLocaleOrNull = LocaleMatcher.findLocale(locale)
                if (currentLocaleOrNull != null) {
                    matchedLocale = currentLocaleOrNull.code
                    break
                }
            }
            // This stays "en" when no tag resolves.
            matchedLocale
        }

        applyLanguage(selectedLocale)
        // This is set only after applyLanguage has returned.
        loadingState.value = true
    }
}
