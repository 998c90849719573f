package unnamed

// A channel item as ModuleHelper's loaders and the live player see it: b its name, c its stream
// id, D its description, channelId the id recordings and previews are matched by (b8.c0); the
// player shows e its logo address and f its group line, and plays one of C, its stream addresses.
open class kj3(
    @JvmField val channelId: String,
    @JvmField val b: String?,
    @JvmField val c: Any?,
    @JvmField val D: String?,
    @JvmField val e: String?,
    @JvmField val f: String?,
    @JvmField val C: List<String>,
) {
    /** The channel as the parental gate (AppUtils.PinPrompt) and its answer (CallbackAdapter kind 26) hold it: its id, first address, name, logo and group. */
    fun item(): Interval = Interval(
        channelId, C.firstOrNull(), b, null, e, f, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null, null, -1016,
    )

    companion object {
        /** A catalogue channel as the player steps through it: its id is also its stream id (c); the gate finds it by ChannelKeys.keyOf. */
        @JvmStatic
        fun of(info: ChannelInfo): kj3 = kj3(info.id, info.name, info.id, null, info.logo, info.group, listOf(info.url))
    }
}
