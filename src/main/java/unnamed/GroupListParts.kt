package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlin.math.abs

// What the group lists call: the "All" items (ChannelSelectionFunction) and a
// drawer of live groups (DrawerGroupContent) with its page loads (PageLoadCoroutine).

/**
 * The click of a list's "All" item (ChannelSelectionFunction): kind 0 the "All channels" group,
 * kind 1 the "All" season chip. Both select nothing, which lists everything.
 */
class SelectorLambda(private val onSelect: Function1<Any?, Any?>, @JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = onSelect.invoke(null)
}

/** A drawer group's row: LiveTvUi's GroupRow (its name and channel count) in a box carrying [modifier]. */
@Composable
fun drawerGroupItem(group: ChannelGroup, selected: Boolean, onClick: Function0<*>, modifier: Modifier, onFocused: Function0<*>?) {
    Box(modifier) {
        GroupRow(group.name, group.channels.size, selected, null, onFocused?.let { focused -> { focused.invoke() } }) { onClick.invoke() }
    }
}

/** A drawer group's actions: kind 0 its click, kind 1 its focus; each hands [factory] the group's key. */
class DrawerItemAction(private val factory: Function1<Any?, Any?>, private val item: ChannelGroup, @JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = factory.invoke(item.key)
}

/** One drawer page load (PageLoadCoroutine mode 0): the pages of [source] from [start] until [end]. */
class DrawerPageTask(
    private val source: PageSource,
    private val start: Int,
    private val end: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = source.load(PageRequest(start), maxOf(0, end - start))
}

/**
 * The order a page cache drops pages in (PageLoadCoroutine): the pages farthest from [anchor]
 * first, so the ones around it stay.
 */
class PageComparator(private val anchor: Int, @JvmField val kind: Int) : Comparator<Int> {
    override fun compare(a: Int, b: Int): Int = compareValues(abs(b - anchor), abs(a - anchor))
}
