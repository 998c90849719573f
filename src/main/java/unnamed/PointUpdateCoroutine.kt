@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.foundation.gestures.ScrollableNode
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that packs a point into a single Long and hands it to [PointSetter].
 *
 * The raw bits of [pointX] go into the upper 32 bits, the raw bits of [pointY]
 * into the lower 32 bits.
 *
 * @param source The object whose target receives the packed point.
 * @param pointX The X coordinate.
 * @param pointY The Y coordinate.
 */
class PointUpdateCoroutine(
    private val source: ScrollableNode,
    private val pointX: Float,
    private val pointY: Float,
) {

    /**
     * Y is masked to 32 bits because a negative raw-bits Int sign-extends on toLong and would
     * otherwise overwrite X in the upper half.
     */
    suspend fun invokeSuspend(scope: CoroutineScope) {
        // Pack: (rawBits(X) << 32) | rawBits(Y)
        val packed: Long = (pointX.toRawBits().toLong() shl 32) or (pointY.toRawBits().toLong() and 0xFFFFFFFFL)

        ScrollHelper.scrollBy(source.target, packed)
    }
}
