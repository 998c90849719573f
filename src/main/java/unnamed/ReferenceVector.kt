package unnamed

import java.lang.ref.Reference

/** A growable array of references: [items] holds the first [size] of them. */
class ReferenceVector(var items: Array<Reference<*>?>) {
    var size = 0
        private set

    fun add(reference: Reference<*>) {
        if (size == items.size) items = items.copyOf(maxOf(16, size * 2))
        items[size++] = reference
    }
}
