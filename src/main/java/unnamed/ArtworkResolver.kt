package unnamed

/** The picture shown for what plays (the player's artwork, loaded with Coil). */
object ArtworkResolver {
    /** The channel's logo; null when it has none or a blank one. */
    @JvmStatic
    fun artworkFor(item: ChannelInfo): String? = item.logo?.trim()?.takeIf { it.isNotEmpty() }
}
