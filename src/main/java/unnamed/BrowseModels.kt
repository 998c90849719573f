package unnamed

import android.os.Trace
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger

/** The three source kinds under the names BrowseViewModel uses: an Xtream account, an M3U playlist, a Stalker portal. */
typealias AccountSource = Message2
typealias PlaylistSource = M3uPlaylist
typealias LocalSource = EmptySource

/** Trace section names; Android refuses names longer than 127 characters, so longer ones are cut. */
object TraceLabel {
    @JvmStatic
    fun of(label: String): String = if (label.length <= 127) label else label.substring(0, 127)
}

/** Traces a suspending step as an async section, which may end on another thread than it began. */
object Tracing {
    private val cookies = AtomicInteger()

    suspend fun <T> traced(label: String, block: suspend () -> T): T {
        val name = TraceLabel.of(label)
        val cookie = cookies.incrementAndGet()
        Trace.beginAsyncSection(name, cookie)
        try {
            return block()
        } finally {
            Trace.endAsyncSection(name, cookie)
        }
    }
}

/** Which browse tabs are offered: films and series are hidden when their catalogue is empty. */
data class Filters(val showMovies: Boolean, val showSeries: Boolean)

/** Which catalogues failed to load on the last sync. */
data class LoadErrors(val movies: Boolean, val series: Boolean)

/** The guide request last started: the profile's anchor time and each request's channels and anchor. */
data class GuideKey(val anchorTime: Long?, val requests: List<Pair<Set<String>, Long?>>)

/** The kind of tab a rail summary describes. */
enum class SummaryKind {
    LIVE,
    MOVIES,
    SERIES,
    MYLIST,
}

/** One rail of a tab's summary: its name and how many items it holds. */
data class SummaryEntry(val name: String, val count: Int)

/** The rails of a tab with their sizes, shown beside the rails of every tab but home. */
data class RailSummary(val kind: SummaryKind, val entries: List<SummaryEntry>)

/** A named group of catalogue positions (a film or series group, or a genre). */
class IdGroup(val name: String, val ids: IntArray)

/** The first loaded items of a rail, under the rail's name. */
data class RailPage(val name: String, val items: List<Any>)

/** The starred items last read, with the settings and favorites they were read for. */
class StarredCache {
    var settings: SettingsState? = null
    var favorites: FavoriteSet? = null
    var items: List<Any>? = null
}
