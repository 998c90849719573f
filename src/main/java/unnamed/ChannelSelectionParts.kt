package unnamed

/**
 * The click of a list's "All" item (ChannelSelectionFunction): kind 0 the "All channels" group,
 * kind 1 the "All" season chip. Both select nothing, which lists everything.
 */
class SelectorLambda(private val onSelect: Function1<Any?, Any?>, @JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = onSelect.invoke(null)
}
