package unnamed

/** What a browse rail lists (ContentRow.kind). */
enum class RowKind {
    FAVOURITE,
    RESUME,
    GROUP,
    WATCHED,
    CATALOGUE,
}
