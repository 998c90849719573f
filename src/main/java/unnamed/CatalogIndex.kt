package unnamed

/**
 * The in-memory index of one catalogue generation: the positions of each group, by group title,
 * and the search index of the names (TextIndexer's): the normalized name by position ([names],
 * [size] positions), and the positions whose words start with each key ([postings]: the first three
 * characters of a word, or the whole of a shorter one), which ChannelSearchCoroutine searches.
 */
class CatalogIndex(
    val groups: Map<String, PostingList>,
    val names: Array<String?> = emptyArray(),
    val postings: Map<String, PostingList> = emptyMap(),
    val size: Int = 0,
) {
    companion object {
        /** Splits a normalized query into its words. */
        @JvmField
        val wordSplitter: Regex = TextIndexer.nonWordChars
    }
}
