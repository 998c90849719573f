package unnamed

/**
 * A set of ids: bit b of [lowBits] stands for base + b and bit b of [highBits] for base + 64 + b;
 * ids outside that window are listed in [values].
 */
class BitSource(
    val base: Long,
    val lowBits: Long,
    val highBits: Long,
    val values: LongArray?,
)
