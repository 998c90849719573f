package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

typealias ar4 = MutableStateFlow<Any?>

// Sets update when the state still holds expect; a null expect sets it unconditionally.
fun <T> MutableStateFlow<T>.k(expect: T?, update: T): Boolean {
    if (expect == null) {
        value = update
        return true
    }
    return compareAndSet(expect, update)
}

// compareAndSet as the untyped callers call it (the update passed as Any).
@Suppress("UNCHECKED_CAST")
fun <T> MutableStateFlow<T>.compareAndSet(expect: Any?, update: Any?): Boolean =
    (this as MutableStateFlow<Any?>).compareAndSet(expect, update)
