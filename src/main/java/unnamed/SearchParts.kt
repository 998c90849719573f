package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive

/**
 * One kind of result of a catalogue search (ChannelSearchCoroutine): the kind searched
 * ([groupType]), its title, whether it is the kind the search was opened on, how many items
 * matched ([resultCount], more than [items] holds when the list was cut) and the first items found
 * (ChannelInfo or VodItem). SearchGroupContent shows it as one row of cards.
 */
data class ChannelSearchGroup(
    @JvmField val groupType: Section,
    @JvmField val categoryName: String,
    @JvmField val isInternalResult: Boolean,
    @JvmField val resultCount: Int,
    @JvmField val items: List<Any?>,
)

/** The search's cancellation point (kind 5): [check] throws once [job] is cancelled. */
class CancellationCheck(private val job: Job, @Suppress("UNUSED_PARAMETER") kind: Byte) {
    fun check() {
        job.ensureActive()
    }
}

/** Whether a channel can play now: LIVE when the catalogue gives it a stream to open. */
enum class ChannelStatus { LIVE, NO_STREAM }

/** The status a channel of the catalogue has for the search (ChannelSearchCoroutine). */
object ChannelStatusResolver {
    @JvmStatic
    fun statusOf(channel: ChannelInfo): ChannelStatus =
        if (channel.url.isNotBlank() || !channel.cmd.isNullOrBlank()) ChannelStatus.LIVE else ChannelStatus.NO_STREAM
}

/**
 * A click on a search card (kind 1): the card's item goes to [onChannel] (a ChannelInfo), [onFilm]
 * (a film's VodItem) or [onSeries] (a series' VodItem); [section] is the row it is in.
 */
open class SearchLambda(
    private val onChannel: Function1<Any?, Any?>,
    @JvmField val section: SectionState,
    private val onFilm: Function1<Any?, Any?>,
    private val onSeries: Function1<Any?, Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(card: Any?, index: Any?): Any? {
        when (val item = (card as CardItem).source) {
            is ChannelInfo -> onChannel(item)
            is VodItem -> if (item.kind == ItemKind.SERIES) onSeries(item) else onFilm(item)
        }
        return Unit
    }
}

/** A click on a search result's card: the query is kept among the recent searches, then the item opens. */
class SectionClickHandler(
    private val model: SearchViewModel,
    onChannel: Function1<Any?, Any?>,
    section: SectionState,
    onFilm: Function1<Any?, Any?>,
    onSeries: Function1<Any?, Any?>,
) : SearchLambda(onChannel, section, onFilm, onSeries, 0) {
    override fun invoke(card: Any?, index: Any?): Any? {
        model.recordQuery()
        return super.invoke(card, index)
    }
}

/** A held OK on a search card (kinds 1 and 9): the card goes to [onLongPress]. */
class CardLongPress(private val onLongPress: Function2<Any?, Any?, Any?>, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(card: Any?, index: Any?): Any? = onLongPress(card, index)
}

/** A search row's card taking the focus (kind 3): nothing more to do on the search screen. */
class CardFocus(@Suppress("UNUSED_PARAMETER") kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(card: Any?): Any? = Unit
}

/** The shared defaults of the search rows. */
object DefaultLambdas {
    /** A card taking the focus. */
    @JvmField
    val keyProvider: Function1<Any?, Any?> = CardFocus(3)
}

/** A row's first focus (kind 1): the focus has been placed, [state] becomes true. */
class FocusFlag(private val state: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(index: Any?): Any? {
        state.value = true
        return Unit
    }
}

/** The items of one of SectionLoader's search shelves, read by their index in the group: SuspendDispatch kind 2. */
typealias GroupPageLoader = SuspendDispatch

/** The For-you rails (SectionLoader): the genre rails of the shown catalogue, in the filter's order. */
suspend fun BrowseViewModel.loadEveningRails(@Suppress("UNUSED_PARAMETER") provider: ProfileExport, filter: BrowseFilter): Any? =
    genreRails(container.getSettingsState().value, filter)

/**
 * The rails of the film or series catalogue ([kind]) by group (SectionLoader), items without a group
 * under [fallbackName]; in the filter's order.
 */
fun BrowseViewModel.fetchGenreRails(
    @Suppress("UNUSED_PARAMETER") provider: ProfileExport,
    kind: ItemKind,
    fallbackName: String,
    filter: BrowseFilter,
): Any? = catalogRails(container.getSettingsState().value, kind, fallbackName, filter)
