package unnamed

object StringFormatter {
    /** The exception that Kotlin's error(message) throws. */
    @JvmStatic
    fun newException(message: String): IllegalStateException = IllegalStateException(message)

    @JvmStatic
    fun concat(prefix: String, value: Long, suffix: String): String = prefix + value + suffix

    /** prefix, then n, then suffix. */
    @JvmStatic
    fun concatIntWith(n: Int, prefix: String, suffix: String): String = prefix + n + suffix

    @JvmStatic
    fun concat(first: String, second: String, third: String, fourth: String, fifth: String): String =
        first + second + third + fourth + fifth

    @JvmStatic
    fun concatIntSuffix(prefix: String, value: Int): String = prefix + value

    /** One step of a hash chain: (hash of value + seed) * multiplier. */
    @JvmStatic
    fun hashInt(value: Int, seed: Int, multiplier: Int): Int = (value.hashCode() + seed) * multiplier

    @JvmStatic
    fun mixInt(value: Int, seed: Int, multiplier: Int): Int = hashInt(value, seed, multiplier)

    @JvmStatic
    fun combineHash(value: Int, seed: Int, multiplier: Int): Int = hashInt(value, seed, multiplier)

    @JvmStatic
    fun combineHashString(seed: Int, multiplier: Int, value: String): Int = (value.hashCode() + seed) * multiplier

    @JvmStatic
    fun hashFloat(value: Float, seed: Int, multiplier: Int): Int = (value.hashCode() + seed) * multiplier

    /** A builder holding a, b, c, d and e in order. */
    @JvmStatic
    fun newBuilderFloats(a: String, b: Float, c: String, d: Float, e: String): StringBuilder =
        StringBuilder(a).append(b).append(c).append(d).append(e)

    @JvmStatic
    fun combineHashLong(seed: Int, multiplier: Int, value: Long): Int = (value.hashCode() + seed) * multiplier

    @JvmStatic
    fun combineHashBoolean(seed: Int, multiplier: Int, value: Boolean): Int = (value.hashCode() + seed) * multiplier

    @JvmStatic
    fun combineHashList(seed: Int, multiplier: Int, value: List<*>): Int = (value.hashCode() + seed) * multiplier

    /** A builder that holds the given parts, in order; a null part appends "null". */
    @JvmStatic
    fun newBuilderStrings(vararg parts: String?): StringBuilder {
        val builder = StringBuilder()
        for (part in parts) {
            builder.append(part)
        }
        return builder
    }

    @JvmStatic
    fun concatThree(first: String, second: String, third: String): String = first + second + third

    /** The three parts joined as Java joins them ("null" for a null part). */
    @JvmStatic
    fun join3(first: String?, second: String?, third: String?): String = first + second + third

    /** The three parts joined, as join3. */
    @JvmStatic
    fun concat3(first: String?, second: String?, third: String?): String = join3(first, second, third)

    @JvmStatic
    fun hashLong(seed: Int, multiplier: Int, value: Long): Int = (value.hashCode() + seed) * multiplier

    /** A builder holding the text parts and the numbers between them, in order. */
    @JvmStatic
    fun newBuilderInts(first: String?, a: Int, second: String?, b: Int, third: String?): StringBuilder =
        StringBuilder().append(first).append(a).append(second).append(b).append(third)

    // The detail screen's (DetailComponents') names.

    /** A new interaction source, remembered in the composer's current slot. */
    @JvmStatic
    fun d(composer: androidx.compose.runtime.Composer): InteractionTracker {
        val tracker = InteractionTracker()
        composer.updateRememberedValue(tracker)
        return tracker
    }

    /** Corners rounded by [units] on the design grid. */
    @JvmStatic
    fun g(units: Int, composer: androidx.compose.runtime.Composer): TextStyleHolder =
        TextStyleHolder.rounded(Dimens.scaled(units, composer))

    /** The composite key hash handed to the node (Updater.set). */
    @JvmStatic
    fun v(hash: Int, composer: androidx.compose.runtime.Composer, setter: NodeSetter, updater: androidx.compose.runtime.Composer) =
        NodeUpdater.setKeyHash(hash, composer, setter, updater)

    /** [modifier] padded by [horizontal] dp at the sides and [units] on the design grid above and below. */
    @JvmStatic
    fun f(units: Int, composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier, horizontal: Float):
        androidx.compose.ui.Modifier = UiHelpers.paddingSymmetric(modifier, horizontal, Dimens.scaled(units, composer))

    @JvmStatic
    fun z(first: String?, separator: String?, second: String?): String = first + separator + second

    /** builder with first and second appended, as a string. */
    @JvmStatic
    fun appendTwo(builder: StringBuilder, first: String?, second: String?): String =
        builder.append(first).append(second).toString()

    @JvmStatic
    fun concatInt(prefix: String, value: Int): String = prefix + value

    /** a, b, c, d, e one after the other (ValueHelpers.concatMixedFive). */
    @JvmStatic
    fun concatMixedFive(a: String, b: Int, c: String, d: Int, e: String): String = ValueHelpers.concatMixedFive(a, b, c, d, e)
}
