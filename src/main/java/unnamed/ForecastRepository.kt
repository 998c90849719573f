package unnamed

/**
 * The home screen's banner: the [label] it shows and the key last chosen on it ([lastKey]). The
 * banner's choice callback (ActionHandler kind 4) sets [lastKey] together with
 * BrowseViewModel.sourceId.
 */
open class ForecastRepository(@JvmField val label: String?) {
    @JvmField var lastKey: String? = null
}

/** The browse state MediaRepository keeps across browse view models: the banner, when one is open. */
class BrowseSession {
    @JvmField var sectionMap: ForecastRepository? = null

    /** How many home screens are shown outside an overlay (BackAction). */
    @JvmField val homeShown = java.util.concurrent.atomic.AtomicInteger(0)
}
