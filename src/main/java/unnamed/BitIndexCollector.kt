package unnamed

class BitIndexCollector(private val source: BitSource) {

    // Yields the explicit values first, then the bit-packed offsets from base:
    // low word covers base + 0..63, high word covers base + 64..127.
    fun collect(): Sequence<Long> = sequence {
        val explicit = source.values

        explicit?.forEach { yield(it) }

        // Zero words skip their scans. Output ascends within each word, but explicit values are
        // neither merged into that order nor deduplicated.
        if (source.lowBits != 0L) {
            for (b in 0 until 64) {
                if (source.lowBits and (1L shl b) != 0L) yield(source.base + b)
            }
        }

        if (source.highBits != 0L) {
            for (b in 0 until 64) {
                if (source.highBits and (1L shl b) != 0L) yield(source.base + 64L + b)
            }
        }
    }
}
