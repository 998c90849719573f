package unnamed

/**
 * One row of the licence plans table: the plan's [id] ("lifetime" is drawn in the accent colour),
 * its [title], what it gives ([body]) and a small [note] such as the billing terms.
 */
data class PlanRow(
    @JvmField val id: String,
    @JvmField val title: String?,
    @JvmField val body: String,
    @JvmField val note: String,
)
