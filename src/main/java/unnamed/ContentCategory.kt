package unnamed

import java.util.Locale

/**
 * The browse tabs and the sections loaded for them: HOME, LIVE, MOVIES, SERIES and MYLIST in the
 * order of their titles (PlaylistScreensKt.categoryTitle), then the FOR_YOU rails and SEARCH
 * results (SectionLoader).
 */
enum class ContentCategory {
    HOME,
    LIVE,
    MOVIES,
    SERIES,
    MYLIST,
    FOR_YOU,
    SEARCH,
    ;

    /** The key of a browse tab as categories and load errors name it: "home", "live", "movies", "series", "mylist". */
    @JvmField
    val key: String = name.lowercase(Locale.ROOT)
}
