package unnamed

/** Which item's stream facts a detail screen's label reads (ViewStateUpdater). */
object Selectors {
    /**
     * The item whose facts stand for [item]: the item itself while it has an id. An [episode] of a
     * series reads the series' facts too, since the film player stores them under the series' id
     * (PlaybackViewModel.vod); null for no item or one without an id.
     */
    @JvmStatic
    fun select(item: VodItem?, @Suppress("UNUSED_PARAMETER") episode: Episode?): VodItem? =
        item?.takeIf { !it.id.isNullOrEmpty() }
}
