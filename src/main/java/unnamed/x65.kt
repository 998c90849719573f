package unnamed

import androidx.emoji2.text.TypefaceEmojiRasterizer

typealias x65 = TypefaceEmojiRasterizer

// Flag bits of the emoji metadata; bit 4 marks an emoji the system renders itself.
val TypefaceEmojiRasterizer.c: Int get() = if (isPreferredSystemRender) 4 else 0
