package unnamed

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import java.io.FileNotFoundException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject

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

    /** Reads the table of [lang]; English, a missing file or a broken one give an empty table. */
    @JvmStatic
    fun load(context: Context, lang: String): Map<String, String> {
        if (lang == "en") {
            return emptyMap()
        }
        val text = try {
            context.assets.open("i18n/$lang.json").bufferedReader(Charsets.UTF_8).use { it.readText() }
        } catch (e: FileNotFoundException) {
            return emptyMap()
        }
        return parse(text)
    }

    @JvmStatic
    fun parse(text: String): Map<String, String> {
        val root: JsonObject = try {
            Json.parseToJsonElement(text).jsonObject
        } catch (e: IllegalArgumentException) {
            return emptyMap()
        }
        val result = LinkedHashMap<String, String>(root.size)
        for ((key, value) in root) {
            if (value is JsonPrimitive && value.isString) {
                result[key] = value.content
            }
        }
        return result
    }

    /** Loads [lang] and makes it the current language. */
    @JvmStatic
    fun use(context: Context, lang: String) {
        val loaded = load(context, lang)
        table = loaded
        current = lang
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
