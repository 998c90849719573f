package unnamed

// A snapshot of category groups.
class ld5(@JvmField val a: Map<String, w22>) {
    fun indices(category: String): IntArray {
        val group = a[category] ?: return IntArray(0)
        return group.a.copyOf(group.b)
    }
}
