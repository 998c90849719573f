package unnamed

import kotlin.math.ceil
import kotlin.math.roundToInt

// Sizes on screen are given on a 3840x2160 reference screen and scaled to the device; rows of cards
// span 3720 reference pixels (60 on each side stay free).

/** A reference length in device pixels at the given scale. */
fun scaledSize(scale: Float, reference: Int): Int = (reference * scale).roundToInt()

/**
 * How many cards a row shows across widthPixels, where stride is one card's width plus its gap in
 * reference pixels. A partly visible card counts; the result is at least 1. At 16:9 this is
 * ceil(3720 / stride), as in CardComponents.
 */
fun visibleCount(scale: Float, stride: Int, widthPixels: Int): Int {
    val step = stride * scale
    if (step <= 0f) return 1
    val usable = widthPixels - 120f * scale
    return maxOf(1, ceil(usable / step).toInt())
}

/** The app's heap limit in MB. Android sets it from the device's memory class (or large heap). */
fun memoryClass(): Int = (Runtime.getRuntime().maxMemory() / (1024L * 1024L)).toInt()

/**
 * How many channels to keep ready around the one playing, the current one included. Low-RAM
 * devices and small heaps get fewer; Stalker portals need a handshake and a link per channel, so
 * they get at most 2. Never more than the channels there are (0 for an empty list).
 */
fun prefetchLimit(total: Int, memoryClassMb: Int, lowRam: Boolean, sourceType: String?): Int {
    var limit = when {
        lowRam -> 1
        memoryClassMb < 128 -> 2
        memoryClassMb < 256 -> 3
        else -> 5
    }
    if (sourceType == "stalker") limit = minOf(limit, 2)
    return minOf(limit, maxOf(total, 0))
}

/**
 * Channel positions around position, nearest first and alternating forward and back
 * (p, p+1, p-1, p+2, p-2...), wrapping around the ends of a list of total channels. Holds at most
 * size positions and each at most once; the first is always position itself when total > 0.
 */
fun channelWindow(position: Int, total: Int, size: Int): List<Int> {
    if (total <= 0 || size <= 0) return emptyList()
    val count = minOf(size, total)
    val start = Math.floorMod(position, total)
    val seen = LinkedHashSet<Int>(count)
    seen.add(start)
    var step = 1
    while (seen.size < count) {
        seen.add(Math.floorMod(start + step, total))
        if (seen.size < count) seen.add(Math.floorMod(start - step, total))
        step++
    }
    return seen.toList()
}
