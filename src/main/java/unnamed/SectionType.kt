package unnamed

/** What a search section lists: past queries, resumable items, saved items or live channels. */
enum class SectionType {
    QUERY,
    RESUME,
    ITEM,
    CHANNELS,
}
