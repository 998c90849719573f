package unnamed

import android.text.Spannable

// The spannable that emoji spans are added to; wraps the processed text.
class s85(private val text: Spannable) : Spannable by text {
    override fun toString(): String = text.toString()
}
