package unnamed

/** Kotlin's collection helpers under the name the Java files call. */
object id0 {
    /** Iterable.plus: the items followed by [element]. */
    @JvmStatic
    fun <T> g1(items: Iterable<T>, element: T): ArrayList<T> = ArrayList<T>(items.toList()).apply { add(element) }

    /**
     * Iterable.joinToString in the form with a default mask: bit 0 defaults the separator (", "),
     * bits 1 and 2 the prefix and postfix (""), bit 5 the transform (toString).
     */
    @JvmStatic
    fun <T> a1(
        items: Iterable<T>,
        separator: CharSequence?,
        prefix: CharSequence?,
        postfix: CharSequence?,
        transform: ((T) -> CharSequence)?,
        mask: Int,
    ): String = items.joinToString(
        separator = if (mask and 1 != 0 || separator == null) ", " else separator,
        prefix = if (mask and 2 != 0 || prefix == null) "" else prefix,
        postfix = if (mask and 4 != 0 || postfix == null) "" else postfix,
        transform = if (mask and 32 != 0) null else transform,
    )

    /** Collection.plus(Iterable): the items of both, in order. */
    @JvmStatic
    fun <T> f1(items: Collection<T>, other: Iterable<T>): List<T> = items + other

    /** Iterable.minus(element): the items without the first occurrence of [element]. */
    @JvmStatic
    fun <T> e1(items: Iterable<T>, element: T): List<T> = items - element

    /** List.getOrNull(index). */
    @JvmStatic
    fun <T> X0(index: Int, items: List<T>): T? = items.getOrNull(index)

    /** List.lastOrNull. */
    @JvmStatic
    fun <T> c1(items: List<T>): T? = items.lastOrNull()

    /** List.firstOrNull. */
    @JvmStatic
    fun <T> W0(items: List<T>): T? = items.firstOrNull()

    /** Iterable.toList. */
    @JvmStatic
    fun <T> o1(items: Iterable<T>): List<T> = items.toList()
    /** Iterable.toList, under the name the Kotlin callers use (an ArrayList, so also Serializable). */
    @JvmStatic
    fun <T> T0(items: Iterable<T>): ArrayList<T> = items.toCollection(ArrayList())

    /** Iterable.sortedWith: a new list in the comparator's order. */
    @JvmStatic
    fun <T> i1(items: Iterable<T>, comparator: Comparator<in T>): List<T> = items.sortedWith(comparator)

    /** Iterable.toHashSet. */
    @JvmStatic
    fun <T> m1(items: Iterable<T>): HashSet<T> = items.toHashSet()

    /** Iterable.toSet. */
    @JvmStatic
    fun <T> r1(items: Iterable<T>): Set<T> = items.toSet()

    /** Iterable.take(n). */
    @JvmStatic
    fun <T> j1(items: Iterable<T>, n: Int): List<T> = items.take(n)
}
