package unnamed

import java.util.Locale

/** Reads a channel group's name, chosen by kind: 23 as it is, 24 trimmed and lowercased. */
class GroupSelector(private val kind: Int) : (BucketIds) -> String {
    override fun invoke(entry: BucketIds): String = when (kind) {
        23 -> entry.group
        24 -> entry.group.trim().lowercase(Locale.ROOT)
        else -> throw IllegalArgumentException("Unknown group selector $kind")
    }
}
