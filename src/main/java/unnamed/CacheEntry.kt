package unnamed

import kotlinx.serialization.Serializable

/**
 * The stream formats remembered for one Xtream account (keyed by XtreamUtils.buildCacheKey): when
 * it was last updated, the format that last played, and the formats its login allows.
 */
@Serializable
data class CacheEntry(
    @JvmField val updatedAt: Long,
    @JvmField val format: String?,
    @JvmField val formats: List<String>?,
)
