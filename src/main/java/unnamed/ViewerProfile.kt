package unnamed

/** What the featured rail knows of the viewer: profile id, language, region, genre and mood. */
data class ViewerProfile(
    val id: String? = null,
    val language: String? = null,
    val region: String? = null,
    val genre: String? = null,
    val mood: String? = null,
    val moodGenre: String? = null,
)
