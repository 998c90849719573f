package unnamed

/** Names of the cached position lists (daily pick, featured rail) of one catalogue. */
object CacheKeys {
    fun daily(count: Int, generation: Long, kind: String): String = "daily|$kind|$generation|$count"

    fun featured(
        kind: String,
        generation: Long,
        count: Int,
        id: String?,
        language: String?,
        region: String?,
        genre: String,
        mood: String?,
        day: Long,
    ): String = listOf("featured", kind, generation, count, id, language, region, genre, mood, day)
        .joinToString("|") { it?.toString() ?: "" }
}
