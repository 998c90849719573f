package unnamed

import androidx.compose.runtime.mutableStateOf
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * The i18n lookup keyed by the English text. A language's table is the flat
 * {"English": "translation"} map in assets/i18n/<lang>.json; English needs no file. Texts may hold
 * {name} placeholders, filled from the arguments after the lookup, and a text may be a plural rule
 * set; the plural selection lives in PluralRules and reads [current] and [table] from here.
 */
object Localizer {
    // Snapshot state: a screen that looked a text up while it composed shows a new language at once.
    private val currentState = mutableStateOf("en")
    private val tableState = mutableStateOf<Map<String, String>>(emptyMap())

    @JvmStatic
    var current: String
        get() = currentState.value
        set(value) { currentState.value = value }

    @JvmStatic
    var table: Map<String, String>
        get() = tableState.value
        set(value) { tableState.value = value }

    /**
     * Reads the table of [lang] for [manager] (the loader of SuspendTaskLambda kind 6:
     * assets/i18n/<lang>.json); English, a missing file or a broken one give an empty table.
     */
    @JvmStatic
    suspend fun load(manager: LanguageManager, lang: String): Map<String, String> {
        if (lang == "en") {
            return emptyMap()
        }
        @Suppress("UNCHECKED_CAST")
        val loader = SuspendTaskLambda(manager, lang, null, 6.toByte()) as suspend CoroutineScope.() -> Map<String, String>
        return try {
            coroutineScope(loader)
        } catch (e: IOException) {
            emptyMap()
        } catch (e: IllegalArgumentException) {
            emptyMap()
        }
    }

    /**
     * The translation of [english] (itself when the table lacks it) with [args] filled in. A plural
     * rule set ("{n, plural, one {...} other {...}}") picks its form by args' "n" in the current
     * language (PluralRules.formatPattern).
     */
    @JvmStatic
    fun localize(english: String, args: Map<String, Any?>?): String = PluralRules.formatPattern(english, args)

    /** The same lookup as [localize]. */
    @JvmStatic
    fun translate(english: String, args: Map<String, Any?>?): String = localize(english, args)

    /**
     * [singular] or [plural] for [count] with {n} (and [args]) filled in; a table entry for either
     * text that is a plural rule set chooses by the current language (PluralRules.formatPlural).
     */
    @JvmStatic
    fun plural(count: Number, singular: String, plural: String, args: Map<String, Any?>?): String =
        PluralRules.formatPlural(count, singular, plural, args)

    /** Replaces each {name} in [template] whose name is in [args]; other braces stay as they are. */
    @JvmStatic
    fun format(template: String, args: Map<String, Any?>): String {
        val out = StringBuilder(template.length + 16)
        var i = 0
        while (i < template.length) {
            val c = template[i]
            if (c == '{') {
                val close = template.indexOf('}', i + 1)
                if (close > i) {
                    val name = template.substring(i + 1, close)
                    if (args.containsKey(name)) {
                        out.append(args[name].toString())
                        i = close + 1
                        continue
                    }
                }
            }
            out.append(c)
            i++
        }
        return out.toString()
    }

    /** Localizes [template] and fills its one placeholder {[name]} with [value]. */
    @JvmStatic
    fun fill(name: String, value: Any?, template: String): String = localize(template, mapOf(name to value))
}
