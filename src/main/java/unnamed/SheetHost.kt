package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Holds the sheet shown over a screen, if any; [dismiss] closes it. */
class SheetHost {
    private val shown = MutableStateFlow<Any?>(null)

    @JvmField
    val sheet: StateFlow<Any?> = shown

    fun show(content: Any) {
        shown.value = content
    }

    /** Closes the sheet; true when one was open. */
    fun dismiss(): Boolean = shown.getAndSet(null) != null
}

private fun <T> MutableStateFlow<T>.getAndSet(value: T): T {
    while (true) {
        val current = this.value
        if (compareAndSet(current, value)) {
            return current
        }
    }
}
