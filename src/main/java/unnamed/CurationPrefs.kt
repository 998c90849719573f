package unnamed

import java.util.Locale

/**
 * The channel-list curation in the form the catalogue applies it: "hide" drops hidden groups and
 * channels, "keep" keeps only kept groups, groups matching a kept pattern and kept channels.
 * Patterns match group titles case-insensitively; "*" stands for any text.
 */
class CurationPrefs(
    val curation: String,
    keptGroupNames: List<String>,
    keptPatterns: List<String>,
    val keptIds: List<String>,
    val hiddenGroups: Set<String>,
    val hiddenIds: Set<String>,
) {
    private val keptGroupSet = keptGroupNames.toHashSet()
    private val patterns = keptPatterns.filter { it.isNotBlank() }.map { toRegex(it) }

    /** How many group rules "keep" has (kept groups and patterns). */
    val keptGroups: Int = keptGroupSet.size + patterns.size

    fun isKept(group: String?): Boolean {
        if (group.isNullOrEmpty()) return false
        return group in keptGroupSet || patterns.any { it.containsMatchIn(group) }
    }

    fun keepMatcher(): (String?) -> Boolean = ::isKept

    private fun toRegex(pattern: String): Regex {
        val text = pattern.trim().lowercase(Locale.ROOT)
        val body = text.split('*').joinToString(".*") { Regex.escape(it) }
        // A pattern without "*" matches anywhere in the title; with "*" it must match it whole.
        return if ('*' in text) Regex("^$body$", RegexOption.IGNORE_CASE) else Regex(body, RegexOption.IGNORE_CASE)
    }
}
