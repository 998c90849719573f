/*
 * Searches the catalog for a query and returns the matches grouped by section. Sections are tried
 * with the chosen one first. For each section the matching ids are found through the index's
 * posting lists and ranked by where the query words begin in the names. A capped number of items
 * is then fetched, and for channels only the live ones are kept. Queries shorter than two
 * characters after trimming return an idle, empty result. Cancellation is checked between sections
 * and at intervals while scanning.
 */
package unnamed

import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.job

@JvmName(name = "ChannelSearchCoroutine")
internal suspend fun ChannelSearchCoroutine(
    query: String?,
    category: Section,
    sources: PlayerState,
    repository: SourceCache,
    scope: CoroutineScope
): SearchResults {
    // A null query becomes an empty string, which the length check below then rejects.
    val trimmedQuery: String = query?.trim() ?: ""
    if (trimmedQuery.length < 2) {
        return SearchResults(
            query = trimmedQuery,
            isIdle = true,
            count = 0,
            sections = emptyList()
        )
    }
    // The helper loops below call this at intervals, so a long scan notices cancellation of the
    // scope's job.
    val cancellationCheck = CancellationCheck(scope.coroutineContext.job, 5.toByte())
    // The selected category is searched first, then the others in their usual order
    val searchOrder = listOf(category) + SourceCache.KINDS.filter { it != category }
    val resultGroups: MutableList<ChannelSearchGroup> = ArrayList<ChannelSearchGroup>()
    var totalResults: Int = 0
    for (channelType: Section in searchOrder) {
        scope.coroutineContext.ensureActive()
        // The section is chosen by ordinal, and ordinal 3 has no index, so that section is always
        // skipped.
        val index: CatalogIndex? = when (channelType.ordinal) {
            0 -> sources.channels?.kinds
            1 -> sources.movies?.index
            2 -> sources.series?.index
            3 -> null
            else -> throw NoWhenBranchMatchedException()
        }
        if (index == null) {
            continue
        }
        val positions: IntArray? = findPositions(index, trimmedQuery, cancellationCheck)
        if (positions == null || positions.isEmpty()) {
            continue
        }
        // Only the best-ranked positions are fetched: up to 60 for channels and 20 for other
        // sections. For example, 75 channel matches fetch the first 60.
        val limitedPositions =
            positions.copyOf(min(positions.size, if (channelType == Section.CHANNELS) 60 else 20))
        val fetched = when (channelType.ordinal) {
            0 -> sources.channels?.let { repository.fetchByPositions(it, limitedPositions) }
            1 -> sources.movies?.let { repository.fetchItemsByIds(it, limitedPositions) }
            2 -> sources.series?.let { repository.fetchItemsByIds(it, limitedPositions) }
            3 -> null
            else -> throw NoWhenBranchMatchedException()
        }
        val fetchedItems = (fetched ?: emptyList()).toMutableList()
        // Channels are only shown while they are live
        val shownItems = if (channelType == Section.CHANNELS) {
            fetchedItems.filter {
                it is ChannelInfo && ChannelStatusResolver.statusOf(it) == ChannelStatus.LIVE
            }
        } else {
            fetchedItems
        }
        if (shownItems.isEmpty()) {
            continue
        }
        // Only fetched items removed by the live filter are subtracted, so positions beyond the
        // fetch cap still count. For example, 75 positions, 60 fetched and 45 live give 75 - 15 =
        // 60.
        val resultCount = positions.size - (fetchedItems.size - shownItems.size)
        totalResults += resultCount
        resultGroups.add(
            ChannelSearchGroup(
                groupType = channelType,
                categoryName = Localizer.translate(channelType.label, null),
                isInternalResult = channelType == category,
                resultCount = resultCount,
                items = shownItems.take(20)
            )
        )
    }
    return SearchResults(
        query = trimmedQuery,
        isIdle = false,
        count = totalResults,
        sections = resultGroups
    )
}

/**
 * Looks the query up in the index and returns the matching item ids, best matches first.
 * Returns null when the normalized query is empty.
 */
private fun findPositions(index: CatalogIndex, query: String, cancellationCheck: CancellationCheck): IntArray? {
    // An empty normalized query returns null, and the caller then skips the section.
    val normalized = SearchText.normalize(query).trim()
    if (normalized.isEmpty()) {
        return null
    }
    val words = CatalogIndex.wordSplitter.split(normalized).filter { it.isNotEmpty() }
    if (words.isEmpty()) {
        return IntArray(0)
    }
    val candidates = findCandidates(index, words, cancellationCheck) ?: return IntArray(0)
    // A key is rank * step + id, and key % step recovers the id, provided the id is below step.
    // For example, with step 1000, rank 3 and id 42, the key is 3042. Sorting ascending puts lower
    // ranks first and breaks ties by id.
    val step = index.size.coerceAtLeast(1).toLong()
    // Each key packs the rank and the id, so sorting orders by rank first
    var keys = LongArray(16)
    var count = 0
    var scanned = 0
    // This stays true while the keys arrive in ascending order, so the sort can be skipped.
    var sorted = true
    for (postingList in candidates) {
        for (k in 0 until postingList.size) {
            scanned++
            if (scanned % 2048 == 0) {
                cancellationCheck.check()
            }
            val id = postingList.items[k]
            // Ids with no name entry are skipped.
            val name = index.names.getOrNull(id) ?: continue
            val rank = rankName(name, words)
            if (rank >= 0) {
                val key = rank * step + id
                if (count > 0 && key < keys[count - 1]) {
                    sorted = false
                }
                if (count == keys.size) {
                    keys = keys.copyOf(count * 2)
                }
                keys[count++] = key
            }
        }
    }
    val found = keys.copyOf(count)
    if (!sorted && found.size > 1) {
        found.sort()
    }
    val ids = IntArray(found.size)
    var last = -1L
    var unique = 0
    // In the prefix path the same id can come from several posting lists. It then gets the same
    // rank and key, the equal keys sit next to each other after sorting, and only the first is
    // kept.
    for (key in found) {
        if (key != last) {
            ids[unique++] = (key % step).toInt()
            last = key
        }
    }
    return ids.copyOf(unique)
}

/**
 * Picks the posting lists to score: the intersection of the trigram lists of all words with
 * at least three characters, or, when no word is that long, the smallest set of lists whose
 * keys start with one of the words. Returns null when nothing can match.
 */
private fun findCandidates(
    index: CatalogIndex,
    words: List<String>,
    cancellationCheck: CancellationCheck
): List<PostingList>? {
    val postings = index.postings
    var common: PostingList? = null
    for (word in words) {
        if (word.length < 3) {
            continue
        }
        // The first three characters of each long word are looked up. A missing list means no item
        // can match, so the search ends.
        val postingList = postings[word.substring(0, 3)] ?: return null
        // Each long word narrows the candidates, and an empty intersection ends the search early.
        common = if (common == null) postingList else intersect(common, postingList)
        if (common.size == 0) {
            return null
        }
    }
    if (common != null) {
        return listOf(common)
    }
    // This fallback runs only when every word is shorter than three characters. For each word it
    // gathers the lists whose keys start with that word and sums their sizes.
    val buckets = ArrayList<ArrayList<PostingList>>(words.size)
    for (i in 0 until words.size) {
        buckets.add(ArrayList())
    }
    val totals = LongArray(words.size)
    var scanned = 0
    for ((key, value) in postings) {
        scanned++
        if (scanned % 2048 == 0) {
            cancellationCheck.check()
        }
        for (i in 0 until words.size) {
            if (key.startsWith(words[i])) {
                buckets[i].add(value)
                totals[i] += value.size.toLong()
            }
        }
    }
    // The word with the fewest postings is chosen, and on a tie the earlier word wins. A zero
    // total means that word starts no key, so nothing can match.
    var best = 0
    for (i in 1 until words.size) {
        if (totals[i] < totals[best]) {
            best = i
        }
    }
    return if (totals[best] != 0L) buckets[best] else null
}

/** Intersects two sorted posting lists. */
private fun intersect(first: PostingList, second: PostingList): PostingList {
    val result = PostingList()
    var i = 0
    var j = 0
    // This is a two-pointer merge that advances the smaller side. For example, [1, 4, 7] and [4,
    // 5, 7] give [4, 7].
    while (i < first.size && j < second.size) {
        val left = first.items[i]
        val right = second.items[j]
        if (left == right) {
            if (result.size == result.items.size) {
                result.items = result.items.copyOf(result.size * 2)
            }
            result.items[result.size++] = left
            i++
            j++
        } else if (left < right) {
            i++
        } else {
            j++
        }
    }
    return result
}

/**
 * Sums the positions at which each word starts a word of the name, capped at 255.
 * Returns -1 when a word is not found at a word start.
 */
private fun rankName(name: String, words: List<String>): Int {
    // For each word, the first occurrence that begins a word in the name is found, and its index
    // is added. For example, "the big show" with the words "big" and "sh" gives 4 + 8 = 12.
    var total = 0
    for (word in words) {
        var from = 0
        var at: Int
        while (true) {
            at = name.indexOf(word, from)
            if (at == -1) {
                return -1
            }
            if (at == 0 || !SearchText.isWordChar(Character.codePointBefore(name, at))) {
                break
            }
            // A match inside a word is skipped by searching again from the next character.
            from = at + 1
        }
        total += at
    }
    return min(total, 255)
}
