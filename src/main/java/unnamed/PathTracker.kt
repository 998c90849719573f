package unnamed

import java.io.Serializable

/**
 * Kind 1 records a path of descriptors and indices and renders it in
 * [toString]; kind 0 holds a list of [LicenceGroup]s and the values loaded
 * for each of them.
 */
public class PathPointer {
    // 1 for path tracking, 0 for a group list
    public val kind: Byte

    // The constructor argument: the path source or the group list
    public val extra: Any?

    // Path entries for kind 1, loaded values per group for kind 0
    public var slots: Array<Any?>
    public var indices: Any? = null

    // Current depth for kind 1, group limit for kind 0
    public var size: Int

    public constructor(token: v52) {
        this.kind = 1
        this.extra = token
        // -1 means no entry is recorded yet, so the path renders as just "$".
        this.size = -1
        this.slots = arrayOfNulls<Any>(8)
        this.indices = IntArray(8) { -1 }
    }

    public constructor(size: Int, extra: List<Any?>) {
        this.kind = 0
        this.extra = extra
        this.size = size
        // One slot per group. Null means that group's values are not loaded yet.
        this.slots = arrayOfNulls<List<Any?>>(extra.size) as Array<Any?>
    }

    // Loads the group at the given position, passing at most its first 12 counts
    public suspend fun loadGroup(path: Int): Serializable {
        val group = (extra as List<Any>)[path] as LicenceGroup
        val rawChild = group.counts
        // With 20 counts only the first 12 are passed. With 5, all 5 are passed.
        val children = rawChild.copyOf(rawChild.size.coerceAtMost(12))
        return id0.T0(group.load(children) as Iterable<*>)
    }

    // Renders the recorded path for kind 1
    override fun toString(): String {
        when (this.kind.toInt()) {
            1 -> return describePath()

            else -> return super.toString()
        }
    }

    public fun describePath(): String {
        val textSize = StringBuilder("$")
        // The range is inclusive because size is the index of the deepest entry. At -1 the loop
        // does not run.
        for (i in 0 .. size) {
            val native = slots[i]
            if (native is bf4) {
                if (native.c() == ut4.c) {
                    // -1 marks an unset element index, so nothing is rendered for that level until
                    // one is set.
                    if ((indices as IntArray)[i] != -1) textSize.append("[").append((indices as IntArray)[i]).append("]")
                } else {
                    val index = (indices as IntArray)[i]
                    // A negative index means no name is chosen at this level, so the level is
                    // skipped.
                    if (index < 0) continue
                    textSize.append(".").append(native.e(index))
                }
            } else {
                if (native === yu.q) {
                    textSize.append("[<debug info disabled>]")
                    continue
                } else if (native === yu.r) {
                    continue
                }

                textSize.append("['").append(native).append("']")
            }
        }

        return textSize.toString()
    }

    // Doubles the capacity of the slot and index arrays, keeping their contents
    public fun grow() {
        // The new length is twice size, not twice the old length. With size 8 both arrays become
        // 16 long.
        slots = slots.copyOf(size * 2)
        val indexSize = size * 2
        // New positions start at -1 so they read as unset. The old indices are then copied over
        // the front.
        indices = IntArray(indexSize) { -1 }.also { (indices as IntArray).copyInto(it) }
    }

    public fun buildEntries(): ArrayList<GroupEntry> {
        val items = extra as List<LicenceGroup>
        val entries = ArrayList<GroupEntry>(items.size)
        items.forEachIndexed { path, entry ->
            val name = entry.name
            val childCount = entry.counts.size
            val countBitmask = (slots as Array<List<Any?>?>)[path]
            entries.add(GroupEntry(childCount, name, countBitmask))
        }
        return entries
    }

    // Positions of the groups with counts but no loaded values, among the first ones up to the limit
    public fun collectIndices(): ArrayList<Int> {
        val entries = buildEntries()
        // Capped at 12 to match the counts passed in loadGroup.
        val visibleLimit = size.coerceAtMost(12)
        var index = 0
        var rowIndex = 0
        val result = ArrayList<Int>()
        while (rowIndex < entries.size && index < visibleLimit) {
            val entry = entries[rowIndex]
            if (entry.count > 0) {
                val values = entry.values
                if (values == null) result.add(rowIndex)
                // Unloaded groups and non-empty loaded groups use up the limit. Empty loaded
                // groups do not, so scanning goes on past them.
                if ((values == null) || values.isNotEmpty()) index++
            }
            rowIndex++
        }
        return result
    }
}
