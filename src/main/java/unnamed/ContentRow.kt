package unnamed

/**
 * One rail of a browse page (PolicyKind's row builder): its id ("favourites", "continue",
 * "group:" and a group name...), kind, title and items; total is the whole group's size where the
 * rail shows only part of a group, guideTime the time a guide rail is shown for.
 */
data class ContentRow(
    @JvmField val id: String,
    @JvmField val kind: RowKind,
    @JvmField val title: String,
    @JvmField val items: List<Item>,
    @JvmField val total: Int? = null,
    @JvmField val guideTime: Long? = null,
) {
    /** The form the row builder calls, with the defaults' bit mask (16 total, 32 guideTime). */
    constructor(id: String, kind: RowKind, title: String, items: List<Item>, total: Int?, guideTime: Long?, mask: Int) :
        this(id, kind, title, items, if (mask and 16 != 0) null else total, if (mask and 32 != 0) null else guideTime)
}
