package unnamed

import androidx.compose.runtime.MutableState

// What RailItemContent (one browse rail through CardComponents.RailRow) hands its cards: the
// card handler, the long press, the hint of the card to focus and the cards' programme lines.

/** A rail's card to focus once shown: the rail's id, the card's title, and its place when no title matches. */
class RailHint(@JvmField val railId: String, @JvmField val title: String, @JvmField val index: Int)

/** What a focus handler waits for: the viewer's answer to a permission request (PermissionResultHandler kind 1). */
enum class PermissionState {
    ASK,
}

/**
 * A browse rail's card handler (kind 1): a chosen channel plays through the home screen's host, any
 * other card opens its details over the home screen; a focused card becomes the header card.
 */
class ItemFunction(
    private val viewModel: BrowseViewModel,
    private val rail: ContentRow,
    private val host: ProfileSwitcher,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (Any?, Any?) -> Unit, (Any?) -> Unit {
    override fun invoke(card: Any?, index: Any?) {
        val item = (card as CardItem).content
        val media = (item as? EntryItem)?.entry
        // The home screen gives the chosen card the focus again when it is back (restoreState).
        val browse = viewModel.state.value
        viewModel.restoreState = BrowseRestore(browse.tab, browse.rails.indexOf(rail), index as Int, RailHint(rail.id, BrowseViewModel.titleOf(item), index))
        if (media is ChannelInfo) {
            host.accept(Interval.of(media))
            return
        }
        // The header shows details only on the tabs whose header follows the focus (updateHero); on
        // the others (My list) a film or series opens its detail screen.
        if (media is VodItem && browse.tab != ContentCategory.HOME && browse.tab != ContentCategory.MOVIES && browse.tab != ContentCategory.SERIES) {
            host.onItem(media)
            return
        }
        viewModel.updateHero(rail, item)
        viewModel.detailsVisible.value = true
    }

    override fun invoke(card: Any?) {
        // A card with the focus ends a restore of the focus.
        viewModel.restoreState = null
        viewModel.updateHero(rail, (card as CardItem).content)
        // Once the focus has settled on it, a film or series has its details fetched (BrowseAction kind 1).
        viewModel.focusDebouncer.update(rail to card.content)
    }
}

/** A long press (held OK) on a rail's card: its item goes into the favourites (My list), or out of them. */
class ItemLongClickFunction(
    private val viewModel: BrowseViewModel,
    @Suppress("UNUSED_PARAMETER") resumeEnabled: Boolean,
    @Suppress("UNUSED_PARAMETER") rail: ContentRow,
    @Suppress("UNUSED_PARAMETER") menuState: MutableState<*>,
) : (Any?, Any?) -> Unit {
    override fun invoke(card: Any?, index: Any?) {
        viewModel.toggleFavourite((card as CardItem).content)
    }
}

/** The programme line of a rail's live cards: the programme on at the rail's time (now, or a guide rail's own) and the next, from the guide entries the rails fetched. */
class RailGuideLines(private val guide: SectionIndex) : ItemResolver {
    override fun resolve(section: ItemSection, item: Item, referenceTime: Long): StreamOptions? {
        val channel = (item as? EntryItem)?.entry as? ChannelInfo ?: return null
        val id = channel.epgId?.takeIf { it.isNotEmpty() } ?: return null
        val programmes = guide.entries[id] ?: return null
        val shown = NowNext.at(section.guideTime ?: referenceTime, programmes) ?: return null
        return StreamOptions(shown.now?.title, shown.next?.title, programmes)
    }
}
