package unnamed

import android.graphics.Paint
import android.text.TextPaint
import androidx.core.graphics.PaintCompat

/**
 * The walk of AppComponents.segment over the emoji trie: [state] 2 while a candidate sequence is
 * followed, [currentNode] the node reached, [matchCount] the code points matched, [flushNode] the
 * node of the last emoji found and [lastCodepoint] the code point read last.
 */
class EmojiStateMachine(private val rootNode: EmojiNode) {
    var state = 1
    var currentNode: EmojiNode = rootNode
    var flushNode: EmojiNode = rootNode
    var matchCount = 0
    var lastCodepoint = 0

    fun reset() {
        state = 1
        currentNode = rootNode
        matchCount = 0
    }

    /** An emoji drawn in emoji style: by default, or asked for by the emoji variation selector. */
    fun isEmojiStyle(): Boolean = currentNode.match?.isDefaultEmoji() == true || lastCodepoint == 0xFE0F
}

/** Tells whether the font of [paint] draws a sequence itself. */
class GlyphChecker(@JvmField val paint: TextPaint = TextPaint()) {
    companion object {
        /** One builder per thread for the text of a check. */
        @JvmField
        val builderCache = ThreadLocal<StringBuilder>()
    }
}

object PaintChecks {
    @JvmStatic
    fun hasGlyph(paint: Paint, text: String): Boolean = PaintCompat.hasGlyph(paint, text)
}

/** Receives each emoji that AppComponents.segment finds and gives the result of the walk. */
interface SpanCallback {
    /** Returns false to stop the walk. */
    fun handleEmoji(sequence: CharSequence, start: Int, end: Int, match: EmojiMatch): Boolean

    fun result(): Any?
}
