/*
 * Names emoji2's span that draws emoji from a font y65.
 */
package unnamed

typealias y65 = androidx.emoji2.text.TypefaceEmojiSpan
