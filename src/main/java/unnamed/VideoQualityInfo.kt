package unnamed

import kotlinx.serialization.Serializable

/**
 * What a stream was seen to carry: the largest video height and its width in pixels, and whether
 * it was HDR. Kept per channel in the "stream_facts" setting.
 */
@Serializable
data class VideoQualityInfo(@JvmField val height: Int, @JvmField val width: Int, @JvmField val hdr: Boolean = false)
