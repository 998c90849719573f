package unnamed

import java.util.Locale

/** Applies the user's group order to the provider's groups. */
object GroupOrdering {
    /**
     * The groups named in [order] first, in that order (matched by exact name, else by [looseName]
     * against the trimmed lowercased name), then every other group in provider order.
     */
    fun <T> applyOrder(entries: List<T>, order: List<String>, name: (T) -> String, looseName: (T) -> String): List<T> {
        if (order.isEmpty() || entries.isEmpty()) return entries
        val placed = BooleanArray(entries.size)
        val result = ArrayList<T>(entries.size)
        for (wanted in order) {
            var index = entries.indices.firstOrNull { !placed[it] && name(entries[it]) == wanted }
            if (index == null) {
                val loose = wanted.trim().lowercase(Locale.ROOT)
                index = entries.indices.firstOrNull { !placed[it] && looseName(entries[it]) == loose }
            }
            if (index != null) {
                placed[index] = true
                result.add(entries[index])
            }
        }
        for (i in entries.indices) {
            if (!placed[i]) result.add(entries[i])
        }
        return result
    }
}
