package unnamed

/** Accepts items added (seconds since the epoch) from [from] inclusive up to [until] exclusive. */
class AddedBetween(private val from: Double, private val until: Double) : (VodItem) -> Boolean {
    constructor(from: Double, untilMillis: Long) : this(from, untilMillis / 1000.0)

    override fun invoke(item: VodItem): Boolean {
        val added = item.added ?: return false
        return added >= from && added < until
    }
}
