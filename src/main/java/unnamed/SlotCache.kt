/*
 * Builds, per player, the sorted array of catalogue row positions left visible after channel
 * curation, caches it, and answers slot, count and lookup queries from it. loadEntry does the
 * work. It reuses the cached entry when the player id, the cursor row id and the loaded prefs all
 * match. Otherwise, under a mutex, it loads the group buckets, filters them with filterBindings
 * and merges their positions. Most queries call loadEntry first: a visible slot is an index into
 * that ascending array, and a catalogue row is a value in it.
 */
package unnamed

import java.util.BitSet
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SlotCache(
    private val repository: SourceCache,
    private val mapper: PreferencesRepository
) {

    private val lock = Mutex()

    /**
     * Volatile so that the unlocked read at the start of loadEntry sees the entry last written
     * inside the lock.
     */
    @Volatile
    private var cachedEntry: CachedEntry? = null

    suspend fun loadEntry(state: PlayerState): CachedEntry? {
        val cursor = state.cursor ?: return null
        val prefs = mapper.loadChannelPrefs()
        // This check skips the lock. Prefs are compared by equality, so any change to the curation
        // settings forces a rebuild.
        cachedEntry?.let { e ->
            if (e.key == state.playerId && e.version == cursor.rowId && e.prefs == prefs) return e
        }

        return lock.withLock {
            // The check is repeated under the lock because another caller may have built the same
            // entry while this one waited.
            cachedEntry?.let { e ->
                if (e.key == state.playerId && e.version == cursor.rowId && e.prefs == prefs) return e
            }

            val buckets = repository.loadCounts(cursor, prefs.groupOrder)

            val isKeep = prefs.curation == "keep"
            // Keep mode counts kept channels, groups or patterns as rules, and hide mode counts
            // hidden channels or groups. With no rules, the buckets are used unfiltered.
            val hasFilterRules = if (isKeep) {
                prefs.keptChannels.isNotEmpty() || prefs.keptGroups.isNotEmpty() || prefs.keptPatterns.isNotEmpty()
            } else {
                prefs.hiddenChannels.isNotEmpty() || prefs.hiddenGroups.isNotEmpty()
            }
            val filtered = if (!hasFilterRules) buckets else filterBindings(state, prefs, buckets)

            // The BitSet merges positions from every filtered bucket, removing duplicates. For
            // example, buckets {5,2} and {2,9} give indices [2,5,9].
            val visibleSet = BitSet(cursor.count)
            for (b in filtered) for (i in b.positions) visibleSet.set(i)

            // Without any buckets every row is visible; otherwise the set bits, in ascending order.
            val indices = if (buckets.isEmpty()) {
                // This tests the unfiltered buckets, so rules that empty every bucket give an
                // empty array rather than every row.
                IntArray(cursor.count) { it }
            } else {
                val setBits = IntArray(visibleSet.cardinality())
                var i = 0
                var bit = visibleSet.nextSetBit(0)
                while (bit >= 0) {
                    setBits[i++] = bit
                    bit = visibleSet.nextSetBit(bit + 1)
                }
                setBits
            }

            // Names come from the unfiltered buckets, so groups emptied by filtering are still
            // listed.
            val names = buckets.map { it.group }

            val entry = CachedEntry(state.playerId, cursor.rowId, prefs, filtered, names, indices)
            cachedEntry = entry
            entry
        }
    }

    /**
     * The visible catalogue positions (loadEntry) where the curation has a rule for its mode; null
     * where every channel shows (the channel lists then take every channel, grouped or not).
     */
    suspend fun curatedPositions(state: PlayerState): IntArray? {
        val entry = loadEntry(state) ?: return null
        val prefs = entry.prefs
        // Same rule test as loadEntry, applied to the prefs the cached entry was built with.
        val rules = if (prefs.curation == "keep") {
            prefs.keptChannels.isNotEmpty() || prefs.keptGroups.isNotEmpty() || prefs.keptPatterns.isNotEmpty()
        } else {
            prefs.hiddenChannels.isNotEmpty() || prefs.hiddenGroups.isNotEmpty()
        }
        return if (rules) entry.positions else null
    }

    /**
     * The channel at [position] (from 0) of [state]'s channel list as the live player steps
     * through it (the curated positions, every channel when no rule hides any); null past the end.
     */
    suspend fun findChannel(state: PlayerState, position: Int): ChannelInfo? {
        val cursor = state.channels ?: return null
        val curated = curatedPositions(state)
        // With curation, position indexes the curated array; without it, position is the row
        // itself and must be below count. For example, curated [2,5,9] and position 1 give row 5.
        val at = (if (curated != null) curated.getOrNull(position) else position.takeIf { it in 0 until cursor.count }) ?: return null
        return repository.fetchByPositions(cursor, intArrayOf(at)).firstOrNull()
    }

    suspend fun getDirectIds(state: PlayerState): List<String> {
        return loadEntry(state)?.names ?: emptyList()
    }

    suspend fun getAllIds(state: PlayerState): List<BucketIds> {
        return loadEntry(state)?.entries ?: emptyList()
    }

    suspend fun fetchIndices(state: PlayerState): IntArray {
        return loadEntry(state)?.positions ?: intArrayOf()
    }

    suspend fun lookupSlots(state: PlayerState, slot: Int): Any? {
        val cursor = state.cursor ?: return null
        val entry = loadEntry(state) ?: return null
        // An out-of-range slot returns null before any fetch.
        val idx = entry.positions.getOrNull(slot) ?: return null
        return repository.fetchByPositions(cursor, intArrayOf(idx)).firstOrNull()
    }

    suspend fun countSlots(state: PlayerState): Int {
        return loadEntry(state)?.positions?.size ?: 0
    }

    suspend fun count(state: PlayerState): Int = countSlots(state)

    // The visible slot of the channel saved under key; a null group looks in every group.
    suspend fun positionOf(state: PlayerState, key: String, group: String?): Int? =
        findPosition(state, key, group ?: "")

    suspend fun channelAt(state: PlayerState, slot: Int): ChannelInfo? =
        lookupSlots(state, slot) as ChannelInfo?

    suspend fun findPosition(state: PlayerState, m: String, c: String): Int? {
        val cursor = state.cursor ?: return null
        // countFiltered yields a catalogue row. binarySearch depends on positions being ascending,
        // and a negative result, meaning the row is hidden, becomes null. With positions [2,5,9],
        // row 5 gives 1 and row 4 gives null.
        val dbIdx = repository.countFiltered(cursor, m, c) ?: return null
        val entry = loadEntry(state) ?: return null
        val vIdx = entry.positions.binarySearch(dbIdx)
        return vIdx.takeIf { it >= 0 }
    }

    private suspend fun filterBindings(
        state: PlayerState,
        prefs: ChannelPrefs,
        entries: List<BucketIds>
    ): List<BucketIds> {
        val cursor = state.cursor ?: return entries
        val isKeep = prefs.curation == "keep"
        val ids = if (isKeep) prefs.keptChannels else prefs.hiddenChannels
        val targets = repository.resolveEntries(state, Favorites(ids))
        // Pairs each resolved channel's catalogue position with its group name, skipping channels
        // without a position. These are the kept channels in keep mode and the hidden ones in hide
        // mode.
        val excludedIds = targets.filterIsInstance<ChannelInfo>().flatMap { ch ->
            val key = ChannelKeys.keyOf(ch)
            repository.countByGroup(cursor, key)
                ?.let { idx -> listOf(Pair(idx, ch.groupName)) }
                ?: emptyList()
        }
        val keepCheck: pj1? = if (isKeep) {
            val set = prefs.keptGroups.toHashSet()
            if (prefs.keptPatterns.isEmpty()) SetMatcher(set, 14)
            else PatternMatcher(HashMap(), prefs)
        } else null

        val result = ArrayList<BucketIds>()
        for (b in entries) {
            val positions = if (isKeep) {
                // A group that passes the matcher keeps every position. Any other group keeps only
                // its explicitly listed channels.
                if (keepCheck!!(b.group) == true) {
                    b.positions
                } else {
                    excludedIds.filter { it.second == b.group }.map { it.first }.distinct().toIntArray()
                }
            } else if (b.group in prefs.hiddenGroups) {
                intArrayOf()
            } else {
                // Hide mode removes a position if any listed channel has it, whatever that
                // channel's group.
                b.positions.filter { pos -> excludedIds.none { it.first == pos } }.toIntArray()
            }
            // Buckets left empty are dropped from the result.
            if (positions.isNotEmpty()) result.add(BucketIds(b.group, positions))
        }
        return result
    }
}
