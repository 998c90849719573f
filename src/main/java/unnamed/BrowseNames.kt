package unnamed

import androidx.lifecycle.ViewModel

/**
 * The names BrowseViewModel uses for classes the project has under other names: the view model
 * base, the film/series kind, the catalogue state that MediaRepository.getSettingsState() hands
 * out, the favourites, a rail entry (a catalogue entry or a history entry on a card), a channel and a
 * film or series.
 */
typealias BaseViewModel = ViewModel
typealias MediaKind = ItemKind
typealias SettingsState = PlayerState
typealias FavoriteSet = Favorites
typealias RailItem = Item
typealias MediaRailItem = EntryItem
typealias Channel = ChannelInfo
typealias VodTitle = VodItem

/** A rail entry from the watch history (MediaRepository's StoredItem branch). */
typealias CategoryRailItem = HistoryItem

/**
 * What loadSessionData reads for a tab's header, each of which may be missing: the film or series
 * of the day (SourceCache.dailyPick), the live channel at the catalogue's first position and its
 * programme now and next.
 */
typealias HeroPick = VodTitle?
typealias HeroChannel = ChannelInfo?
typealias HeroGuide = NowNext?

/** The channel list's reads (Navigator) as loadSessionData reaches them from the container. */
fun AppContainer.navigator(): Navigator = navigator
